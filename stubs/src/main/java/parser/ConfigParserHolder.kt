// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the core's config response parser; its log lines carry the tag "Core_ResponseParser".
package parser

class ConfigParserHolder {
    val tag = "Core_ResponseParser"
}
