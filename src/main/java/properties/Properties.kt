package properties

/** The SDK's event properties (the store locator hub's kind 18 logs for them). */
class Properties
