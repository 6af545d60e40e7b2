package compliance

/**
 * The SDK's compliance helper, whose state updates are logged through the store locator hub (kind 25:
 * "Core_ComplianceHelper updateSdkState(): <state>"). The engagement SDK it belongs to is not served; nothing
 * else of it is called.
 */
class ComplianceHelper
