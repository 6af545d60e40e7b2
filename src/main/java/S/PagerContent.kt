package S

/**
 * The pager's interval content (private to compose-foundation 1.7.6) built from its page content, its key
 * function and its page count, as the lowered pager calls u_2(...).
 */
fun u_2(pageContent: Function4<Any?, Any?, Any?, Any?, Unit>, key: Function1<Any?, Any?>?, pageCount: Int): Any =
    Class.forName("androidx.compose.foundation.pager.PagerLayoutIntervalContent")
        .getDeclaredConstructor(Function4::class.java, Function1::class.java, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }.newInstance(pageContent, key, pageCount)
