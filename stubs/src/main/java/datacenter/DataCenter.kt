// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the MoEngage data centre an app's data is kept in.
package datacenter

enum class DataCenter {
    DATA_CENTER_1,
    DATA_CENTER_2,
    DATA_CENTER_3,
    DATA_CENTER_4,
    DATA_CENTER_5,
    DATA_CENTER_6,
}
