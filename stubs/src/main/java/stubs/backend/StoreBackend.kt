/*
 * Stand-in for the store's app-builder back end (not available here): a small HTTP server on this
 * machine (the JDK's com.sun.net.httpserver) that answers the app's REST calls from a StoreData
 * loaded from a JSON data file. It computes its answers (search, filters, sort orders, paging,
 * lookups) from that data.
 *
 * The app reaches it through its base URL setting (system property "dorravex.backend.url"): paths
 * the app writes without a leading slash go under baseUrl ("/api/..."), the others from the root;
 * both name the same routes here.
 */
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

class StoreBackend(val data: StoreData, port: Int = 0) : AutoCloseable {

    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** Requests answered so far, as "METHOD route", for tries and tests to check what was called. */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** The storefront GraphQL stand-in, on POST /graphql. */
    val storefront = Storefront(data)

    /** Carts, checkouts and discount codes. */
    val checkouts = Checkouts(data)

    /** The product page's bundles and reviews. */
    val productPage = ProductPage(data)

    /** The brands screen's list and the smart search suggestions. */
    val discovery = Discovery(data)

    /** The CMS pages and the blog. */
    val pages = Pages(data)

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    /** The base URL the app is pointed at. */
    val baseUrl: String get() = "http://${server.address.hostString}:${server.address.port}/api/"

    /** The storefront GraphQL URL. */
    val storefrontUrl: String get() = "http://${server.address.hostString}:${server.address.port}/graphql"

    override fun close() = server.stop(0)

    private class Answer(val status: Int, val body: Any, val contentType: String = "application/json; charset=utf-8")

    /** The root of this server, where the checkout pages are. */
    private val webRoot: String get() = "http://${server.address.hostString}:${server.address.port}/"

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.removePrefix("/api/").removePrefix("/")
        val query = parseQuery(exchange.requestURI.rawQuery)
        val body = exchange.requestBody.readBytes().decodeToString()
        val method = exchange.requestMethod
        requests += "$method $path"
        val answer = try {
            route(method, path, query, body, exchange.requestHeaders.getFirst(ACCESS_TOKEN_HEADER))
        } catch (e: Exception) {
            Answer(400, buildJsonObject { put("success", false); put("error", e.toString()) })
        }
        val bytes = answer.body.toString().encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", answer.contentType)
        exchange.sendResponseHeaders(answer.status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun ok(body: JsonElement) = Answer(200, body)
    private fun notFound(what: String) = Answer(404, buildJsonObject { put("success", false); put("error", "$what not found") })
    private fun list(items: List<JsonObject>) = ok(JsonArray(items.map { it.public() }))

    private fun route(method: String, path: String, q: Map<String, String>, body: String, accessToken: String?): Answer = when ("$method ${path.pageRoute()}") {
        "GET app/prestart" -> ok(data.prestart)
        "GET app/startSession" -> {
            data.sessionsStarted++
            ok(buildJsonObject { put("success", true); put("data", data.session) })
        }
        "GET info" -> ok(data.info)
        // The device's location by its IP address: the data file's country.
        "GET location" -> if (data.country.isEmpty()) notFound("location") else ok(buildJsonObject { put("countryCode", data.country) })
        "GET app/cloneStore" -> if (data.country.isEmpty()) notFound("country") else ok(buildJsonObject { put("value", data.country) })
        "GET pages/page" -> pages.page(q["pageId"])?.let { ok(it) } ?: notFound("page")
        "GET blogs" -> ok(pages.blogPosts(q["query"], q["tag"], q["sortOrder"], q["cursor"], q["limit"]?.toIntOrNull() ?: DEFAULT_PAGE))
        "GET blogs/post" -> pages.blogPost(q["slug"], q["locale"])?.let { ok(it) } ?: notFound("blog post")
        "GET shopify/available-shipping-destinations" -> ok(data.shippingDestinations)

        "GET shopify/products" -> list(products(q))
        "GET shopify/filtered-products" -> list(Catalogue.withTags(data.products, listOfNotNull(q["tag"])))
        "GET shopify/sorted-products" -> {
            var items = q["categoryId"]?.let { data.productsIn(it) } ?: data.products
            q["query"]?.takeIf { it.isNotBlank() }?.let { items = Catalogue.search(items, it) }
            items = Catalogue.sorted(items, q["sortKey"], q["reverse"].toBoolean())
            list(Catalogue.afterCursor(items, q["cursor"], q["limit"]?.toIntOrNull() ?: 0).first)
        }
        // The app sends a store link's handle as the id too (the product page loads either).
        "GET shopify/product" -> data.product(q["id"], q["handle"] ?: q["id"])?.let { ok(it.public()) } ?: notFound("product")
        "GET bundle-products" -> productPage.bundle(q["productId"])?.let { ok(it) } ?: notFound("product")
        "GET judgeme/reviews" -> productPage.reviews(q["productId"], q["productHandle"])?.let { ok(it) } ?: notFound("product")
        "GET shopify/product-recommendations" -> {
            val product = data.product(q["productId"], null) ?: return notFound("product")
            val categories = data.categories.filter { c -> data.productsIn(c.str("id") ?: "").any { it === product } }
            val related = categories.flatMap { data.productsIn(it.str("id") ?: "") } +
                data.products.filter { p -> Catalogue.tags(p).any { it in Catalogue.tags(product) } }
            list(related.distinct().filter { it !== product })
        }
        "GET shopify/search/products" -> {
            val found = Catalogue.withFilters(Catalogue.search(data.products, q["searchTerm"].orEmpty()), filters(q))
            val sorted = Catalogue.sorted(found, q["venn_sort_order"])
            list(Catalogue.page(sorted, q["limit"]?.toIntOrNull() ?: 0, q["page"]?.toIntOrNull() ?: 1))
        }

        "GET products" -> {
            // A category's products, filtered and sorted, one page from the cursor on.
            val items = Catalogue.sorted(Catalogue.withFilters(data.productsIn(q["categoryId"].orEmpty()), filters(q)), q["venn_sort_order"])
            paged(items, q)
        }
        "GET shopify/search/v2/products" -> {
            val found = Catalogue.withFilters(Catalogue.search(data.products, q["searchTerm"].orEmpty()), filters(q))
            paged(Catalogue.sorted(found, q["venn_sort_order"]), q)
        }
        "GET filters" -> {
            // The filter groups of a category's (or a search's) products: one per tag group, each
            // value a tag the products carry, in the order first met.
            q["categoryId"]?.let { id -> data.category(id, null) ?: return notFound("category") }
            val items = q["categoryId"]?.let { data.productsIn(it) } ?: Catalogue.search(data.products, q["query"].orEmpty())
            val groups = items.flatMap { Catalogue.tags(it) }.distinct().groupBy { Catalogue.tagGroup(it) }
            ok(JsonArray(groups.map { (group, tags) ->
                buildJsonObject {
                    put("id", group)
                    put("title", group)
                    put("type", "MULTIPLE")
                    put("filters", JsonArray(tags.map { tag ->
                        buildJsonObject { put("name", Catalogue.tagName(tag)); put("value", tag); put("isDefault", false) }
                    }))
                }
            }))
        }
        "GET brands" -> ok(discovery.brands())
        "GET instagram/posts" -> ok(discovery.instagramPosts(q["username"], q["type"], q["page"]?.toIntOrNull() ?: 0))
        "GET shopify/search/suggestions" -> ok(discovery.suggestions(q["query"].orEmpty()))
        "GET shopify/relevant-tags" -> {
            // The tags of a category's products, those most products carry first; a list opened by a link sends its handle as the id.
            val counts = data.productsIn(data.category(q["categoryId"], q["categoryId"])?.str("id").orEmpty()).flatMap { Catalogue.tags(it).distinct() }.groupingBy { it }.eachCount()
            ok(JsonArray(counts.entries.sortedByDescending { it.value }.map { (tag, _) -> buildJsonObject { put("name", tag) } }))
        }

        "POST shopify/checkout", "POST shopify/cart" ->
            ok(checkouts.create(path.substringAfterLast('/'), StoreData.json.parseToJsonElement(body).jsonObject, webRoot))
        "GET shopify/checkout" -> data.checkouts[q["id"]]?.let { ok(checkouts.describe(it)) } ?: notFound("checkout")
        "GET checkout/{id}" -> data.checkouts[path.substringAfter('/')]?.let { checkout ->
            page("Checkout", "<p>Total: ${"%.2f".format(checkout.total)}</p><p><a id=\"pay\" href=\"/checkout/${checkout.id}/thank_you\">Pay now</a></p>")
        } ?: notFound("checkout")
        "GET checkout/{id}/thank_you" -> data.checkouts[path.split('/')[1]]?.let { checkout ->
            checkouts.complete(checkout)
            page("Thank you", "<p>Order ${checkout.id} is paid.</p>")
        } ?: notFound("checkout")
        "GET shopify/discounts" -> checkouts.discountAnswer(q["code"].orEmpty())?.let { ok(it) } ?: notFound("discount")
        "GET loyalty/summary" -> ok(data.loyaltySummary)
        // A customer's subscription portal: its address on this server, for the customer id asked for.
        "GET subscriptions/customer-portal" -> ok(buildJsonObject {
            put("success", true)
            put("data", buildJsonObject { put("portalUrl", "${webRoot}subscriptions/portal?customerId=${q["customerId"]}") })
        })
        // A customer's subscriptions (the data file's "subscriptions" whose customer_id is the id asked for).
        "GET subscriptions" -> ok(buildJsonObject {
            put("subscriptions", JsonArray(data.subscriptions.filter { it.str("customer_id") == q["customerId"] }))
        })
        // Body {productId: the subscription's id, reason}: a PUT moves its next charge to the date sent as
        // reason (the app's date picker sends it there, as year-month-day), a DELETE cancels it; both answer
        // {subscription}.
        "PUT subscriptions/manage", "DELETE subscriptions/manage" -> {
            val request = StoreData.json.parseToJsonElement(body).jsonObject
            val index = data.subscriptions.indexOfFirst { it.str("id") == request.str("productId") }
                .takeIf { it >= 0 } ?: return notFound("subscription")
            val change = if (method == "PUT") "next_charge_scheduled_at" to
                JsonPrimitive(java.time.LocalDate.parse(request.str("reason"), java.time.format.DateTimeFormatter.ofPattern("y-M-d")).atStartOfDay().toString())
                else "status" to JsonPrimitive("CANCELLED")
            data.subscriptions[index] = JsonObject(data.subscriptions[index] + change)
            ok(buildJsonObject { put("subscription", data.subscriptions[index]) })
        }

        "POST shopify/multipass" -> {
            // Hands out a multipass token for the customer named by e-mail or phone; the storefront
            // signs the customer in with it (customerAccessTokenCreateWithMultipass).
            val request = StoreData.json.parseToJsonElement(body).jsonObject
            val email = request.str("email")
            val phone = request.str("phoneNumber") ?: request.str("phone")
            val customer = data.customer(null, email) ?: phone?.let { p -> data.customers.firstOrNull { it.str("phone") == p } }
            if (customer == null) {
                notFound("customer")
            } else {
                val token = java.util.UUID.randomUUID().toString().replace("-", "")
                data.multipassTokens[token] = customer.str("id")!!
                ok(buildJsonObject { put("multipassToken", token); put("email", customer.str("email")) })
            }
        }

        "GET shopify/category" -> data.category(null, q["handle"])?.let { ok(it.public()) } ?: notFound("category")
        "GET shopify/categories" -> {
            val ids = q["ids"]?.split(',')?.map { it.trim() }.orEmpty()
            val found = ids.mapNotNull { data.category(it, null) }
            list(Catalogue.page(found, q["limit"]?.toIntOrNull() ?: 0, q["page"]?.toIntOrNull() ?: 1))
        }

        "GET shopify/products-from-orders" -> {
            // The products of the customer's orders ("_orders": [{"products": [ids]}]), newest
            // order first, each once; filterTag keeps those with that tag.
            val customer = data.customer(null, q["email"]) ?: return notFound("customer")
            val orders = (customer["_orders"] as? JsonArray)?.map { it.jsonObject }.orEmpty()
            val ordered = orders.reversed()
                .flatMap { order -> (order["products"] as? JsonArray)?.mapNotNull { it.primitiveOrNull() }.orEmpty() }
                .distinct().mapNotNull { data.product(it, null) }
            val tag = q["filterTag"].orEmpty()
            list(if (tag.isEmpty()) ordered else Catalogue.withTags(ordered, listOf(tag)))
        }

        "GET shopify/orders" -> {
            // The customer's orders ("_orders"), newest first, a page from the cursor on
            // (OrdersResponse: orders, the next page's cursor, success). A path the code names
            // nowhere: this stand-in's choice.
            val customer = data.customer(null, q["email"]) ?: return notFound("customer")
            val orders = (customer["_orders"] as? JsonArray)?.map { it.jsonObject }.orEmpty().reversed()
            val (page, next) = Catalogue.afterCursor(orders, q["cursor"]?.takeIf { it.isNotEmpty() }, q["limit"]?.toIntOrNull() ?: DEFAULT_PAGE)
            ok(buildJsonObject {
                put("orders", JsonArray(page.map { it.public() }))
                put("cursor", next)
                put("success", true)
            })
        }

        // The customer's order cancelled (its status set to cancelled) while it is processing,
        // answering its new status (OrderStatus: orderId, status); asking for an order's return
        // once it is delivered (kept as "_returnRequested"), answering ReturnOrderResponse. Paths
        // the code names nowhere: this stand-in's choice.
        "POST shopify/orders/cancel", "POST shopify/orders/return" -> {
            val customer = data.customer(null, q["email"]) ?: return notFound("customer")
            val orders = (customer["_orders"] as? JsonArray)?.map { it.jsonObject }.orEmpty()
            val order = orders.firstOrNull { it.str("id") == q["orderId"] } ?: return notFound("order")
            val cancel = path == "shopify/orders/cancel"
            if (order.str("status") != (if (cancel) "processing" else "delivered")) {
                Answer(422, buildJsonObject { put("success", false); put("error", "order is ${order.str("status")}") })
            } else {
                val changed = if (cancel) JsonObject(order + ("status" to JsonPrimitive("cancelled")))
                    else JsonObject(order + ("_returnRequested" to JsonPrimitive(true)))
                val updated = JsonArray(orders.map { if (it === order) changed else it })
                data.customers[data.customers.indexOf(customer)] = JsonObject(customer + ("_orders" to updated))
                ok(buildJsonObject {
                    if (cancel) { put("orderId", order.str("id")); put("status", "cancelled") } else put("success", true)
                })
            }
        }

        "POST graphql" -> ok(storefront.answer(body))

        // The customer-account login's callback (the page's login link, with the code the sign-in gave): the access
        // token of the customer the code was given to (the data file's "_loginCode" and "_accessToken").
        "GET shopify/customer-account/login" -> data.customers.firstOrNull { q["code"] != null && it.str("_loginCode") == q["code"] }
            ?.let { customer -> ok(buildJsonObject { put("success", true); put("data", buildJsonObject { put("accessToken", customer.str("_accessToken")) }) }) }
            ?: notFound("login code")
        // The customer-account token refresh: a new random access and refresh token, the access token valid for an hour.
        "POST shopify/customer-account/refresh" -> ok(buildJsonObject { put("success", true); put("data", buildJsonObject {
            put("accessToken", java.util.UUID.randomUUID().toString()); put("refreshToken", java.util.UUID.randomUUID().toString())
            put("expiresAt", java.time.Instant.now().plusSeconds(3600).toString()) }) })
        "GET customer" -> {
            // By id or email, else the customer a customer-account access token was given to
            // (the data file's "_accessToken").
            val customer = data.customer(q["id"], q["email"])
                ?: accessToken?.let { token -> data.customers.firstOrNull { it.str("_accessToken") == token } }
            customer?.let { data.sessionCustomerId = it.str("id"); ok(it.public()) } ?: notFound("customer")
        }
        "GET store-locations" -> list(data.storeLocations)
        "GET shopify/appointments" -> ok(buildJsonObject { put("appointments", JsonArray(data.appointments.toList())) })
        // A booking: kept when it names a store, a date and a time slot.
        "POST shopify/appointment" -> {
            val request = StoreData.json.parseToJsonElement(body).jsonObject
            if (listOf("locationId", "date", "timeSlot").any { request.str(it).isNullOrBlank() }) {
                Answer(422, buildJsonObject { put("success", false); put("error", "no store, date or time slot") })
            } else {
                data.bookings += request
                ok(buildJsonObject { put("success", true) })
            }
        }
        // The calendar's daily logs of a customer (their "_dailyLogs"); a posted log (body
        // {daily_log}) is added to them.
        "GET tracking/calendar" -> {
            val customer = data.customer(q["customerId"], null) ?: return notFound("customer")
            ok(customer["_dailyLogs"] as? JsonArray ?: JsonArray(emptyList()))
        }
        "POST tracking/calendar" -> {
            val customer = data.customer(q["customerId"], null) ?: return notFound("customer")
            val log = StoreData.json.parseToJsonElement(body).jsonObject["daily_log"] ?: return Answer(422, buildJsonObject { put("success", false); put("error", "no daily_log") })
            val logs = (customer["_dailyLogs"] as? JsonArray).orEmpty() + log
            data.customers[data.customers.indexOf(customer)] = JsonObject(customer + ("_dailyLogs" to JsonArray(logs)))
            ok(buildJsonObject { put("success", true) })
        }
        // One-time login codes: generate sends a new six-digit code to the recipient (kept in
        // otpCodes); verify succeeds once for the last code sent.
        "POST auth/otp/generate" -> {
            val recipient = StoreData.json.parseToJsonElement(body).jsonObject.str("recipient").orEmpty()
            if (recipient.isBlank()) {
                Answer(422, buildJsonObject { put("success", false); put("error", "no recipient") })
            } else {
                data.otpCodes[recipient] = (100000 + java.security.SecureRandom().nextInt(900000)).toString()
                ok(buildJsonObject { put("success", true) })
            }
        }
        "POST auth/otp/verify" -> {
            val request = StoreData.json.parseToJsonElement(body).jsonObject
            val recipient = request.str("recipient").orEmpty()
            val matches = request.str("code") != null && data.otpCodes[recipient] == request.str("code")
            if (matches) data.otpCodes.remove(recipient)
            ok(buildJsonObject { put("success", matches) })
        }

        // The session customer's new address (sent as address1/address2, kept as addressLine1/2),
        // first when it is to be the default; answers its new id.
        "POST shopify/customer/address" -> {
            val customer = sessionCustomer() ?: return notFound("customer")
            val sent = StoreData.json.parseToJsonElement(body).jsonObject["address"]?.jsonObject ?: return Answer(422, buildJsonObject { put("success", false); put("error", "no address") })
            val addressId = "gid://shopify/MailingAddress/${java.util.UUID.randomUUID().toString().take(8)}"
            val address = JsonObject(sent.renamedAddress() + ("id" to kotlinx.serialization.json.JsonPrimitive(addressId)))
            val addresses = customer.addresses().toMutableList()
            if (q["setAsDefault"].toBoolean()) addresses.add(0, address) else addresses.add(address)
            data.customers[data.customers.indexOf(customer)] = JsonObject(customer + ("addresses" to JsonArray(addresses)))
            ok(buildJsonObject { put("success", true); put("data", buildJsonObject { put("addressId", addressId) }) })
        }
        // The session customer's billing and shipping addresses, saved together.
        "POST shopify/save-addresses" -> {
            val customer = sessionCustomer() ?: return notFound("customer")
            val request = StoreData.json.parseToJsonElement(body).jsonObject
            val saved = listOf("billingAddress", "shippingAddress").mapNotNull { key -> request[key]?.takeIf { it is JsonObject }?.let { key to it } }
            data.customers[data.customers.indexOf(customer)] = JsonObject(customer + saved)
            ok(buildJsonObject { put("success", true) })
        }
        // The profile's delete: the customer with the id sent goes.
        "DELETE shopify/delete-customer" -> data.customer(q["customerId"], null)
            ?.let { data.customers.remove(it); ok(buildJsonObject { put("success", true) }) } ?: notFound("customer")
        // The customer's new first and last name (user_id names the customer).
        "POST shopify/save-basic-cutomer-details" -> {
            val request = StoreData.json.parseToJsonElement(body).jsonObject
            val customer = data.customer(request.str("user_id"), null) ?: data.customer(null, request.str("email")) ?: return notFound("customer")
            val names = buildJsonObject { request.str("first_name")?.let { put("firstName", it) }; request.str("last_name")?.let { put("lastName", it) } }
            data.customers[data.customers.indexOf(customer)] = JsonObject(customer + names)
            ok(buildJsonObject { put("success", true) })
        }
        // A customer the storefront sign-up just created, registered with the app's back end (found by e-mail, else
        // by its plain id): kept as registered ("_registered"), with the names and the marketing consent sent.
        "POST save-new-customer" -> {
            val request = StoreData.json.parseToJsonElement(body).jsonObject
            val customer = data.customer(null, request.str("email"))
                ?: data.customers.firstOrNull { it.str("id")?.substringAfterLast('/') == request.str("user_id") }
                ?: return notFound("customer")
            val fields = buildJsonObject {
                put("_registered", true)
                request.str("first_name")?.let { put("firstName", it) }
                request.str("last_name")?.let { put("lastName", it) }
                request["accepts_marketing"]?.let { put("acceptsMarketing", it) }
            }
            data.customers[data.customers.indexOf(customer)] = JsonObject(customer + fields)
            ok(buildJsonObject { put("success", true) })
        }

        // A customer's addresses ("addresses", the default one first), found by the address id.
        "POST shopify/customer/address/setDefault/{id}", "DELETE shopify/customer/address/{id}", "PUT shopify/customer/address/{id}" -> {
            val addressId = URLDecoder.decode(path.substringAfterLast('/'), "UTF-8")
            val customer = data.customers.firstOrNull { c -> c.addresses().any { it.str("id") == addressId } }
                ?: return notFound("address")
            val addresses = customer.addresses().toMutableList()
            val index = addresses.indexOfFirst { it.str("id") == addressId }
            if (method == "PUT") {
                // The app sends the address as address1/address2; the customer keeps addressLine1/2.
                val update = StoreData.json.parseToJsonElement(body).jsonObject["address"]?.jsonObject ?: JsonObject(emptyMap())
                val renamed = update.mapKeys { (k, _) -> when (k) { "address1" -> "addressLine1"; "address2" -> "addressLine2"; else -> k } }
                addresses[index] = JsonObject(addresses[index] + renamed.filterValues { it !is kotlinx.serialization.json.JsonNull })
            }
            val address = if (method == "DELETE") addresses.removeAt(index) else addresses[index]
            if (method == "POST" || (method == "PUT" && q["setAsDefault"].toBoolean())) {
                addresses.remove(address)
                addresses.add(0, address)
                // The app reads the default from each address's isDefault.
                addresses.replaceAll { JsonObject(it + ("isDefault" to JsonPrimitive(it === address))) }
            }
            val updated = JsonObject(customer + ("addresses" to JsonArray(addresses)))
            data.customers[data.customers.indexOf(customer)] = updated
            ok(buildJsonObject {
                put("success", true)
                if (method == "POST") put("data", buildJsonObject { put("addressId", addressId); put("customer", updated.public()) })
            })
        }

        "POST shopify/restock-notification", "POST shopify/remove-restock-notification", "POST shopify/remove-all-restock-notifications" -> {
            val request = StoreData.json.parseToJsonElement(body).jsonObject
            val token = request.str("fcmToken").orEmpty()
            val productId = request.str("productId").orEmpty()
            if (token.isEmpty() || data.product(productId, null) == null) {
                Answer(422, buildJsonObject { put("success", false); put("error", "unknown product or no push token") })
            } else {
                when (path) {
                    "shopify/restock-notification" -> data.restockAlerts += Triple(token, productId, request.str("variantId").orEmpty())
                    "shopify/remove-restock-notification" -> data.restockAlerts -= Triple(token, productId, request.str("variantId").orEmpty())
                    else -> data.restockAlerts.removeAll { it.first == token && it.second == productId }
                }
                ok(buildJsonObject { put("success", true) })
            }
        }

        else -> notFound("$method $path")
    }

    private fun sessionCustomer(): JsonObject? = data.sessionCustomerId?.let { data.customer(it, null) }

    /** An address as the app sends it (address1/address2) in the customer's form (addressLine1/2). */
    private fun JsonObject.renamedAddress(): Map<String, JsonElement> =
        mapKeys { (k, _) -> when (k) { "address1" -> "addressLine1"; "address2" -> "addressLine2"; else -> k } }.filterValues { it !is kotlinx.serialization.json.JsonNull }

    private fun JsonObject.addresses(): List<JsonObject> = (this["addresses"] as? JsonArray)?.map { it.jsonObject }.orEmpty()

    /** One page of a list after the cursor, with the next cursor and the whole count. */
    private fun paged(items: List<JsonObject>, q: Map<String, String>): Answer {
        val (page, next) = Catalogue.afterCursor(items, q["cursor"]?.takeIf { it.isNotEmpty() }, q["limit"]?.toIntOrNull() ?: DEFAULT_PAGE)
        return ok(buildJsonObject {
            put("products", JsonArray(page.map { it.public() }))
            put("nextCursor", next)
            put("totalCount", items.size)
        })
    }

    private fun page(title: String, body: String) =
        Answer(200, "<!DOCTYPE html><html><head><title>$title</title></head><body><h1>$title</h1>$body</body></html>", "text/html; charset=utf-8")

    /** checkout/<id>[/thank_you] name one route each. */
    private fun String.pageRoute(): String = when {
        startsWith("checkout/") && endsWith("/thank_you") -> "checkout/{id}/thank_you"
        startsWith("checkout/") -> "checkout/{id}"
        startsWith("shopify/customer/address/setDefault/") -> "shopify/customer/address/setDefault/{id}"
        startsWith("shopify/customer/address/") -> "shopify/customer/address/{id}"
        else -> this
    }

    /** shopify/products by categoryId, ids, handles or variationIds, paged by page or cursor. */
    private fun products(q: Map<String, String>): List<JsonObject> {
        fun ids(key: String) = q[key]?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
        val items = when {
            q["categoryId"] != null -> data.productsIn(q["categoryId"]!!)
            ids("ids") != null -> ids("ids")!!.mapNotNull { data.product(it, null) }
            ids("handles") != null -> ids("handles")!!.mapNotNull { data.product(null, it) }
            ids("variationIds") != null -> ids("variationIds")!!.mapNotNull { v ->
                data.products.firstOrNull { p -> Catalogue.variations(p).any { Catalogue.variationId(it) == v } }
            }.distinct()
            else -> data.products
        }
        val limit = q["limit"]?.toIntOrNull() ?: 0
        return if (q.containsKey("cursor")) Catalogue.afterCursor(items, q["cursor"], limit).first
        else Catalogue.page(items, limit, q["page"]?.toIntOrNull() ?: 1)
    }

    /** Query parameters other than the fixed ones are filter groups. */
    private fun filters(q: Map<String, String>): Map<String, String> =
        q.filterKeys { it !in setOf("searchTerm", "limit", "page", "cursor", "venn_sort_order", "categoryId", "query") }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw?.split('&')?.filter { it.isNotEmpty() }?.associate {
            val i = it.indexOf('=')
            val key = URLDecoder.decode(if (i < 0) it else it.substring(0, i), "UTF-8")
            key to (if (i < 0) "" else URLDecoder.decode(it.substring(i + 1), "UTF-8"))
        } ?: emptyMap()

    companion object {
        /** The header the app sends a customer-account access token in. */
        const val ACCESS_TOKEN_HEADER = "X-Shopify-Customer-Account-Access-Token"

        /** Products per page when the app names no limit. */
        const val DEFAULT_PAGE = 20

        /** Starts the stand-in from a data file: `StoreBackend <data.json> [port]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = StoreBackend(StoreData.load(File(args[0])), args.getOrNull(1)?.toInt() ?: 0)
            println("store back end at ${backend.baseUrl}")
        }
    }
}
