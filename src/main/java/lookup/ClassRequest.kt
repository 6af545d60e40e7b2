package lookup

typealias ClassRequest = kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder.Request
