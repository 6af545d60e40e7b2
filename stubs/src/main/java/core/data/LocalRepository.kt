// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the instance's local repository, as its log messages name it. Nothing is stored through it here.
package core.data

interface LocalRepository
