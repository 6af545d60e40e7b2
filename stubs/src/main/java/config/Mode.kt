// Stand-in for the marketing SDK's configuration mode (its SDK is served by no registry).
package config

enum class Mode { PRODUCTION, DEBUG }
