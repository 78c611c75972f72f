// Stand-in for the app's REST backend, which cannot be had here: a small in-memory server on the
// JDK's HttpServer with Gson. It answers /api/{lang}/<endpoint> as network/*/I*.kt call them,
// always HTTP 200 with {"statusCode", "msg", "success", "payload"}; refusals are success false with
// a msg. Texts are English for "en" and Arabic otherwise. Started in-process by the tests and the
// start command, or alone: Backend.main [port].
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.util.Locale
import java.util.UUID
import javax.imageio.ImageIO

class Backend(port: Int = 0) {
    private class Text(val en: String, val ar: String)
    private class Item(val id: Int, val title: Text, val image: String)
    private class Product(
        val id: Int, val title: Text, val desc: Text, val category: Int, val brand: Int,
        val price: Int, val priceBefore: Int, val images: List<String>
    )
    private class User(val id: Int, var name: String, var email: String, var phone: String, var password: String)
    private class Review(val id: Int, val productId: Int, val rating: Float, val comment: String, val user: User)
    private class Address(
        val id: Int, val userId: Int, var regionId: Int, var block: String, var road: String?,
        var building: String, var floor: String, var flat: String, var notes: String?
    )
    private class Order(
        val id: Int, val userId: Int, val lines: List<Pair<Product, Int>>, val delivery: Int,
        val date: String, var status: Int, var follow: Int
    )
    private class Notification(val id: Int, val userId: Int, val title: Text, val date: String)

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val url: String = "http://127.0.0.1:${server.address.port}/"
    private val gson = Gson()
    /** The delivery charge that every cart quotes and its order keeps. */
    private val deliveryCharge = 1
    private var nextId = 100

    private val categories = listOf(
        Item(1, Text("Phones", "هواتف"), image("phones")),
        Item(2, Text("Laptops", "حواسيب"), image("laptops")),
        Item(3, Text("Watches", "ساعات"), image("watches"))
    )
    private val brands = listOf(
        Item(11, Text("Nova", "نوفا"), image("nova")),
        Item(12, Text("Orbit", "أوربت"), image("orbit"))
    )
    private val products = listOf(
        Product(21, Text("Nova Phone", "هاتف نوفا"), Text("A phone with a long battery", "هاتف ببطارية طويلة"), 1, 11, 120, 150, listOf(image("nova-phone"), image("nova-phone-2"))),
        Product(22, Text("Orbit Phone", "هاتف أوربت"), Text("A light phone", "هاتف خفيف"), 1, 12, 90, 90, listOf(image("orbit-phone"))),
        Product(23, Text("Nova Laptop", "حاسوب نوفا"), Text("A laptop for work", "حاسوب للعمل"), 2, 11, 400, 450, listOf(image("nova-laptop"))),
        Product(24, Text("Orbit Laptop", "حاسوب أوربت"), Text("A laptop for games", "حاسوب للألعاب"), 2, 12, 550, 550, listOf(image("orbit-laptop")))
    )
    private val regions = listOf(Item(31, Text("Manama", "المنامة"), ""), Item(32, Text("Muharraq", "المحرق"), ""))
    private val payments = listOf(Item(41, Text("Cash", "نقدا"), image("cash")), Item(42, Text("Card", "بطاقة"), image("card")))
    private val sliders = listOf(21 to 1, 23 to 1, 0 to 0)

    private val users = mutableListOf(User(1, "Ali Test", "ali@example.com", "12345678", "123456"))
    private val tokens = mutableMapOf<String, Int>()
    private val otps = mutableMapOf<String, String>()
    private val favourites = mutableMapOf<Int, MutableSet<Int>>()
    private val carts = mutableMapOf<Int, LinkedHashMap<Int, Int>>()
    private val reviews = mutableListOf(Review(51, 21, 4f, "Good value", users[0]))
    private val addresses = mutableListOf(Address(61, 1, 31, "101", "12", "7", "2", "5", null))
    private val orders = mutableListOf(
        Order(71, 1, listOf(products[0] to 1), 1, "2026-12-01", 1, 1),
        Order(72, 1, listOf(products[2] to 2), 0, "2026-11-20", 2, 0)
    )
    private val notifications = mutableListOf(
        Notification(81, 1, Text("Your order 71 is on its way", "طلبك 71 في الطريق"), "2026-12-01"),
        Notification(82, 1, Text("Order 72 was cancelled", "تم إلغاء الطلب 72"), "2026-11-20")
    )

    init {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
    }

    fun start(): Backend = apply { server.start() }

    fun stop() = server.stop(0)

    private fun image(name: String) = "img/$name.png"

    @Synchronized
    private fun handle(ex: HttpExchange) {
        val parts = ex.requestURI.path.trim('/').split('/')
        if (parts.size == 2 && parts[0] == "img") return sendImage(ex, parts[1])
        val query = (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val reply = if (parts.size == 3 && parts[0] == "api") {
            Call(parts[1] == "en", query, body, users.firstOrNull { it.id == tokens[token] }, token).route(parts[2])
        } else null
        val bytes = gson.toJson(reply ?: envelope(false, "Not found", null)).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun sendImage(ex: HttpExchange, name: String) {
        val picture = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val graphics = picture.createGraphics()
        graphics.color = java.awt.Color(name.hashCode() and 0xFFFFFF)
        graphics.fillRect(0, 0, 64, 64)
        val out = ByteArrayOutputStream().also { ImageIO.write(picture, "png", it) }.toByteArray()
        ex.responseHeaders.add("Content-Type", "image/png")
        ex.sendResponseHeaders(200, out.size.toLong())
        ex.responseBody.write(out)
    }

    private fun envelope(success: Boolean, msg: String, payload: Any?) =
        mapOf("statusCode" to if (success) "200" else "422", "msg" to msg, "success" to success, "payload" to payload)

    private inner class Call(
        val en: Boolean, val query: Map<String, String>, val body: JsonObject, val user: User?, val token: String?
    ) {
        fun t(text: Text) = if (en) text.en else text.ar
        fun t(en: String, ar: String) = if (this.en) en else ar
        fun ok(payload: Any?, msg: String = t("Done", "تم")) = envelope(true, msg, payload)
        fun fail(en: String, ar: String) = envelope(false, t(en, ar), null)
        fun int(name: String) = (body.get(name)?.takeIf { !it.isJsonNull }?.asString ?: query[name])?.toDoubleOrNull()?.toInt()
        fun str(name: String) = body.get(name)?.takeIf { !it.isJsonNull }?.asString ?: query[name]

        fun route(name: String): Any? {
            val open = when (name) {
                "getHome" -> home()
                "search" -> ok(products.filter { p ->
                    val q = str("product").orEmpty().trim()
                    q.isNotEmpty() && (p.title.en.contains(q, true) || p.title.ar.contains(q))
                }.map { product(it) })
                "getCategories" -> ok(categories.map { item(it) })
                "getBrands" -> ok(brands.map { item(it) })
                "getProducts" -> ok(products.filter { p ->
                    (int("category_id") ?: 0).let { it == 0 || it == p.category } &&
                        (int("brand_id") ?: 0).let { it == 0 || it == p.brand }
                }.map { product(it) })
                "productDetails" -> products.find { it.id == int("product_id") }
                    ?.let { ok(listOf(product(it))) } ?: fail("Unknown product", "منتج غير موجود")
                "getReviews" -> ok(reviewsOf(int("product_id")))
                "getRegions" -> ok(regions.map { mapOf("id" to it.id, "title" to t(it.title)) })
                "payments" -> ok(payments.map { mapOf("id" to it.id, "title" to t(it.title), "image" to url + it.image, "display" to 1) })
                "CheckNumber" -> users.find { it.phone == str("phone") }.let {
                    ok(session(it, null), if (it == null) t("This phone is not registered", "هذا الرقم غير مسجل")
                    else t("This phone is already registered", "هذا الرقم مسجل مسبقا"))
                }
                "sendOTP" -> str("phone")?.let { phone ->
                    ok(mapOf("otp" to otps.getOrPut(phone) { (1000..9999).random().toString() }), t("The code was sent", "تم إرسال الرمز"))
                } ?: fail("Enter the phone", "أدخل الرقم")
                "login" -> users.find { it.phone == str("phone") }.let { u ->
                    when {
                        u == null -> fail("This phone is not registered", "هذا الرقم غير مسجل")
                        u.password != str("password") -> fail("Wrong password", "كلمة المرور خاطئة")
                        else -> ok(session(u, issue(u)), t("Welcome", "أهلا بك"))
                    }
                }
                "register" -> when {
                    str("phone").isNullOrBlank() || str("password").isNullOrBlank() -> fail("Complete the data", "أكمل البيانات")
                    users.any { it.phone == str("phone") } -> fail("This phone is already registered", "هذا الرقم مسجل مسبقا")
                    else -> User(nextId++, str("name").orEmpty(), str("email").orEmpty(), str("phone")!!, str("password")!!)
                        .also { users.add(it) }.let { ok(session(it, issue(it)), t("Account created", "تم إنشاء الحساب")) }
                }
                "resetPassword" -> users.find { it.phone == str("phone") }?.let {
                    it.password = str("password").orEmpty()
                    ok(session(it, null), t("The password was changed", "تم تغيير كلمة المرور"))
                } ?: fail("This phone is not registered", "هذا الرقم غير مسجل")
                "contact" -> ok(mapOf(
                    "facebook" to "fb.example/aladala", "twitter" to "", "instagram" to "@aladala", "address" to t("Manama, Bahrain", "المنامة، البحرين"),
                    "Map" to "", "phone" to "+973 1700 0000", "email" to "care@aladala.example", "Whatsapp" to "", "snapchat" to "", "website" to "aladala.example"
                ))
                "about" -> ok(t("Aladala sells phones, laptops and watches.", "علاء الدلة يبيع الهواتف والحواسيب والساعات."))
                "terms" -> ok(t("Orders are confirmed by phone.", "يتم تأكيد الطلبات بالهاتف."))
                "privacy" -> ok(t("Your data stays with us.", "بياناتك تبقى لدينا."))
                "support" -> ok(t("Call us any day from 9 to 5.", "اتصل بنا يوميا من 9 إلى 5."))
                else -> null
            }
            if (open != null) return open
            val u = user ?: return if (name in signedIn) fail("Unauthenticated", "غير مصرح") else null
            return signedIn(name, u)
        }

        private val signedIn = setOf(
            "favAdd", "favDelete", "favGet", "cartAdd", "cartEdit", "cartDelete", "cartGet", "addReview",
            "getAddresses", "newAddress", "editAddress", "deleteAddress", "addressDetails", "confirmOrder",
            "currentOrders", "prevOrders", "userNotifications", "logout", "DeleteAccount", "profileUpdate"
        )

        private fun signedIn(name: String, u: User): Any? {
            val favs = favourites.getOrPut(u.id) { mutableSetOf() }
            val cart = carts.getOrPut(u.id) { LinkedHashMap() }
            val productId = int("product_id")
            val known = products.any { it.id == productId }
            return when (name) {
                "favGet" -> ok(products.filter { it.id in favs }.map { product(it) })
                "favAdd", "favDelete" -> if (!known) fail("Unknown product", "منتج غير موجود") else {
                    if (name == "favAdd") favs.add(productId!!) else favs.remove(productId)
                    ok(products.filter { it.id in favs }.map { product(it) })
                }
                "cartAdd", "cartEdit" -> if (!known) fail("Unknown product", "منتج غير موجود") else {
                    val quantity = int("quantity") ?: 1
                    if (quantity < 1) return fail("Wrong quantity", "كمية خاطئة")
                    cart[productId!!] = quantity + if (name == "cartAdd") cart[productId] ?: 0 else 0
                    ok(mapOf("count" to cart.size), t("Added to the cart", "تمت الإضافة إلى السلة"))
                }
                "cartDelete" -> {
                    cart.remove(productId)
                    ok(mapOf("count" to cart.size), t("Deleted from the cart", "تم الحذف من السلة"))
                }
                "cartGet" -> ok(cartOf(cart))
                "addReview" -> if (!known) fail("Unknown product", "منتج غير موجود") else {
                    reviews.add(Review(nextId++, productId!!, body.get("rating")?.asFloat ?: 0f, str("comment").orEmpty(), u))
                    ok(reviewsOf(productId), t("Your review was added", "تمت إضافة تقييمك"))
                }
                "getAddresses" -> ok(addressesOf(u))
                "newAddress", "editAddress" -> {
                    if (regions.none { it.id == int("region_id") }) return fail("Choose the region", "اختر المنطقة")
                    val address = if (name == "newAddress") Address(nextId++, u.id, 0, "", null, "", "", "", null).also { addresses.add(it) }
                    else addresses.find { it.id == int("address_id") && it.userId == u.id } ?: return fail("Unknown address", "عنوان غير موجود")
                    address.regionId = int("region_id")!!
                    address.block = str("block").orEmpty()
                    address.road = str("road")
                    address.building = str("building").orEmpty()
                    address.floor = str("floor").orEmpty()
                    address.flat = str("flat_number").orEmpty()
                    address.notes = str("notes")
                    ok(addressesOf(u), t("The address was saved", "تم حفظ العنوان"))
                }
                "deleteAddress" -> {
                    addresses.removeIf { it.id == int("address_id") && it.userId == u.id }
                    ok(addressesOf(u), t("The address was deleted", "تم حذف العنوان"))
                }
                "addressDetails" -> addresses.find { it.id == int("address_id") && it.userId == u.id }
                    ?.let { ok(address(it)) } ?: fail("Unknown address", "عنوان غير موجود")
                "confirmOrder" -> {
                    val delivery = int("is_delivery") == 1
                    when {
                        cart.isEmpty() -> fail("Your cart is empty", "سلتك فارغة")
                        payments.none { it.id == int("payment_id") } -> fail("Choose the payment", "اختر طريقة الدفع")
                        delivery && addresses.none { it.id == int("address_id") && it.userId == u.id } -> fail("Choose the address", "اختر العنوان")
                        else -> {
                            val order = Order(nextId++, u.id, cart.map { (id, q) -> products.first { it.id == id } to q },
                                deliveryCharge, LocalDate.now().toString(), 0, 0)
                            orders.add(order)
                            cart.clear()
                            val totals = totals(order.lines, order.delivery)
                            ok(listOf(mapOf("sub_total" to totals.first.toString(), "net_total" to totals.third, "delivery" to order.delivery.toString(),
                                "products" to order.lines.map { (p, q) -> product(p, q) }, "date" to order.date)), t("Your order was placed", "تم إرسال طلبك"))
                        }
                    }
                }
                "currentOrders" -> ok(orders.filter { it.userId == u.id && it.status < 2 }.map { order(it) })
                "prevOrders" -> ok(orders.filter { it.userId == u.id && it.status >= 2 }.map { order(it) })
                "userNotifications" -> ok(notifications.filter { it.userId == u.id }.map { mapOf("id" to it.id, "title" to t(it.title), "date" to it.date) })
                "logout" -> {
                    tokens.remove(token)
                    ok(session(u, null), t("You are logged out", "تم تسجيل الخروج"))
                }
                "DeleteAccount" -> {
                    users.remove(u)
                    tokens.values.removeAll { it == u.id }
                    ok(session(u, null), t("Your account was deleted", "تم حذف حسابك"))
                }
                "profileUpdate" -> {
                    val phone = str("phone").orEmpty()
                    if (users.any { it.phone == phone && it !== u }) return fail("This phone is already registered", "هذا الرقم مسجل مسبقا")
                    u.name = str("name").orEmpty()
                    u.email = str("email").orEmpty()
                    u.phone = phone
                    str("password")?.takeIf { it.isNotBlank() }?.let { u.password = it }
                    ok(session(u, token), t("Your data was updated", "تم تحديث بياناتك"))
                }
                else -> null
            }
        }

        private fun issue(u: User) = UUID.randomUUID().toString().also { tokens[it] = u.id }

        private fun session(u: User?, token: String?) = mutableMapOf<String, Any>(
            "token" to token.orEmpty(), "exist" to if (u == null) 0 else 1,
            "user" to mapOf("name" to u?.name.orEmpty(), "email" to u?.email.orEmpty(), "first_phone" to u?.phone.orEmpty(), "password" to "")
        )

        private fun home() = ok(mapOf(
            "categories" to categories.map { item(it) },
            "brands" to brands.map { item(it) },
            "sliders" to sliders.map { (id, type) -> mapOf("image" to url + image("slide-$id"), "type" to type, "product_id" to id) },
            "products" to products.map { product(it) },
            "ads" to listOf(mapOf("image" to url + image("ad"), "type" to 1, "product_id" to products[1].id)),
            "cart" to user?.let { carts[it.id]?.size ?: 0 }
        ))

        private fun item(it: Item) = mapOf("id" to it.id, "title" to t(it.title), "image" to url + it.image)

        private fun reviewsOf(productId: Int?) = reviews.filter { it.productId == productId }.map {
            mapOf("id" to it.id, "rating" to it.rating.toString(), "comment" to it.comment,
                "user" to mapOf("name" to it.user.name, "email" to "", "first_phone" to "", "password" to ""))
        }

        private fun product(p: Product, quantity: Int = 0): Map<String, Any> {
            val own = reviews.filter { it.productId == p.id }
            return mapOf(
                "id" to p.id, "product_id" to p.id, "title" to t(p.title), "desc" to t(p.desc),
                "category" to item(categories.first { it.id == p.category }), "brand" to item(brands.first { it.id == p.brand }),
                "images" to p.images.mapIndexed { i, image -> mapOf("id" to i + 1, "image" to url + image) },
                "price" to p.price.toString(), "discount" to if (p.priceBefore > p.price) 1 else 0, "cart_id" to p.id,
                "price_before" to p.priceBefore.toString(), "productTotal" to (p.price * quantity).toString(),
                "is_fav" to if (user != null && p.id in favourites[user.id].orEmpty()) 1 else 0,
                "reviews_count" to own.size, "quantity" to quantity,
                "evaluate" to if (own.isEmpty()) 0f else own.map { it.rating }.average().toFloat(),
                "reviews" to reviewsOf(p.id)
            )
        }

        /** sub total, VAT (10%) and net total with the delivery charge. */
        private fun totals(lines: List<Pair<Product, Int>>, delivery: Int): Triple<Int, String, String> {
            val sub = lines.sumOf { (p, q) -> p.price * q }
            return Triple(sub, "%.3f".format(Locale.ROOT, sub * 0.1), "%.3f".format(Locale.ROOT, sub * 1.1 + delivery))
        }

        private fun cartOf(cart: Map<Int, Int>): Map<String, Any> {
            val lines = cart.map { (id, q) -> products.first { it.id == id } to q }
            val totals = totals(lines, deliveryCharge)
            return mapOf(
                "products" to lines.map { (p, q) -> product(p, q) }, "sub_total" to totals.first,
                "vat_percentage" to "10%", "vat_value" to totals.second, "delivery" to deliveryCharge.toString(), "net_total" to totals.third
            )
        }

        private fun address(a: Address) = mapOf(
            "id" to a.id, "region" to regions.first { it.id == a.regionId }.let { mapOf("id" to it.id, "title" to t(it.title)) },
            "block" to a.block, "country_id" to 1, "floor" to a.floor, "group_number" to "", "road" to a.road,
            "building" to a.building, "lat" to "", "long" to "", "notes" to a.notes, "flat_number" to a.flat
        )

        private fun addressesOf(u: User) = addresses.filter { it.userId == u.id }.map { address(it) }

        private fun order(o: Order): Map<String, Any> {
            val totals = totals(o.lines, o.delivery)
            return mapOf(
                "id" to o.id, "subTotal" to totals.first.toString(), "net_total" to totals.third, "delivery" to o.delivery.toString(),
                "products" to o.lines.map { (p, q) -> product(p, q) }, "date" to o.date, "status" to o.status, "follow" to o.follow
            )
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = Backend(args.firstOrNull()?.toInt() ?: 0).start()
            println("Backend stand-in at ${backend.url}")
        }
    }
}
