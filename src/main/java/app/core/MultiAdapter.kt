/*
 * Bundles many single-method callback, adapter and helper interfaces into one class, and each
 * method forwards to `delegate` after casting it to the type that method needs. The constructor
 * that was called, together with `kind`, decides what `delegate` holds, such as a Layout, a
 * scheduled executor, a MutableScatterMap of scopes, a future or continuation, an Observer, a
 * ClassLoader or a pattern cache. So only the methods that match that delegate can be used on a
 * given instance. `kind` also picks the branch inside `then`, `onFailure(call, t)` and
 * `onResponse`, which each serve more than one role.
 */
package app.core

import accessibility.ViewCommand
import android.text.Layout
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import cache.LruMap
import com.google.android.gms.common.internal.K_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.internal.zzbw
import com.google.firebase.encoders.DataEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import com.google.gson.reflect.TypeToken
import com.google.gson.x_2
import common.Holder
import compat.CompatDelegate
import continuation.CancellableResumable
import coroutines.Resumable
import disposables.Disposable
import emoji.EmojiLoader
import errors.Fatal
import exceptions.CompositeException
import finder.ClassFinder
import fontstate.FixedBooleanState
import fontstate.LoadCallback
import http.Call
import java.util.concurrent.CompletableFuture
import http.Callback
import http.HttpException
import http.Invocation
import http.Response
import instantiation.InstantiatorException
import instantiator.Instantiator
import io.sentry.N_2
import io.sentry.android.replay.util.TextLayout_2 as TextLayout
import io.sentry.w_2
import java.io.IOException
import java.io.ObjectInputStream
import java.io.StringWriter
import java.io.Writer
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import json.JsonEncoderContext
import lang.NullValueException
import loading.ClassLoading
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder
import material.ViewHandler
import menu.MenuCallback
import androidx.appcompat.view.menu.MenuBuilder
import plugins.Plugins
import reactive.Observer
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import reflectutil.ReflectionHelper
import result.Results
import results.CallResult
import shop.ShopifyGraphClientFactory
import state.EqualityPolicy
import state.State
import state.States
import text.EditTextHelper
import typeadapter.TreeAdapter
import com.google.gson.internal.bind.JsonTreeReader
import util.Numbers
import com.google.gson.JsonElement
import com.google.gson.internal.ObjectConstructor

class MultiAdapter : Instantiator, Continuation<Any, Task<*>>, ViewCommand, ViewHandler, Callback, OnFailureListener,
  Observer, N_2, TextLayout, DataEncoder, MenuCallback, ClassFinder, x_2, ObjectConstructor<Any?> {

  /**
   * Role selector. `then` tests for 3, `onFailure(call, t)` and `onResponse` test for 9, and the
   * Byte constructor tests for 14 and 21; the other constructors set a fixed value that is not
   * read anywhere here.
   */
  @JvmField
  val kind: Int

  /**
   * Holds the object that every interface method casts and forwards to. A call whose expected type
   * does not match throws ClassCastException, and the `!!` casts throw NullPointerException when
   * it is null.
   */
  @JvmField
  var delegate: Any? = null

  constructor(o: Any?, kind: Int) {
    this.kind = kind
    delegate = o
  }

  /**
   * Builds its own delegate: kind 14 gets a single-thread scheduled executor made with `w_2(1)`,
   * kind 21 gets an empty MutableScatterMap for `add`, `remove` and `removeScope`, and any other
   * kind gets a ConcurrentHashMap.
   */
  constructor(b: Byte, kind: Int) {
    this.kind = kind
    when (kind) {
      14 -> delegate = Executors.newSingleThreadScheduledExecutor(w_2(1))
      21 -> delegate = MutableScatterMap<Any?, Any?>()
      else -> delegate = ConcurrentHashMap<Any, Any>()
    }
  }

  constructor(classLoader: ClassLoader) {
    kind = 23
    delegate = classLoader
  }

  /**
   * Backs `getPattern`. The Holder keeps `vector` as its size and an LruMap whose argument is
   * derived from it by `Numbers.scale(vector, 4, 3, 1)`.
   */
  constructor(vector: Int) {
    kind = 7
    delegate = Holder('\u0000', 11).apply {
      size = vector
      map = LruMap(this, Numbers.scale(vector, 4, 3, 1))
    }
  }

  constructor(textView: EditText) {
    kind = 25
    delegate = EditTextHelper(textView)
  }

  constructor(c: Char, kind: Int) {
    this.kind = kind
  }

  constructor(valueMap: Map<*, *>) {
    kind = 20
    delegate = valueMap
  }

  constructor(layout: Layout) {
    kind = 15
    delegate = layout
  }

  constructor(shopifyGraphClientFactory: ShopifyGraphClientFactory) {
    kind = 26
    delegate = shopifyGraphClientFactory
  }

  constructor(b: UUID, i: Int, bytes: ByteArray) {
    kind = 27
    delegate = b
  }

  /**
   * Locks on the executor, the same monitor `l` uses, so this check cannot run while a shutdown is
   * in progress.
   */
  override fun isClosed(): Boolean {
    val scheduledExecutorService = delegate as ScheduledExecutorService?
    synchronized(scheduledExecutorService!!) { return scheduledExecutorService.isShutdown }
  }

  override fun onComplete() {
    (delegate as Observer).onComplete()
  }

  override fun onCloseMenu(menu: MenuBuilder?, allMenusAreClosing: Boolean) {
    (delegate as CompatDelegate).closeActionMenu(menu)
  }

  override fun c(line: Int): Int {
    return (delegate as Layout).getLineTop(line)
  }

  /**
   * Runs the no-argument constructor held in `delegate`. Every failure is rethrown as
   * RuntimeException; for InvocationTargetException the wrapped cause is attached in place of the
   * wrapper.
   */
  override fun construct(): Any? {
    val constructor = delegate as Constructor<*>
    try {
      return constructor.newInstance()
    } catch (e: InstantiationException) {
      throw RuntimeException(
        "Failed to invoke constructor '" + ReflectionHelper.describe(constructor) + "' with no args", e
      )
    } catch (e: InvocationTargetException) {
      throw RuntimeException(
        "Failed to invoke constructor '" + ReflectionHelper.describe(constructor) + "' with no args", e.cause
      )
    } catch (e: IllegalAccessException) {
      throw RuntimeException(
        "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
        e
      )
    }
  }

  override fun d(line: Int, offset: Int): Float {
    return (delegate as Layout).getPrimaryHorizontal(offset)
  }

  override fun e(line: Int): Int {
    return (delegate as Layout).getLineStart(line)
  }

  override fun f(): Int {
    return (delegate as Layout).lineCount
  }

  // Color of the foreground span that covers the most characters, made fully opaque
  override fun g(): Int? {
    val layout = delegate as Layout?
    if (layout!!.text !is Spanned) return null
    val spannable = layout.text as Spanned?
    val spans = spannable!!.getSpans(0, layout.text.length, ForegroundColorSpan::class.java)
    // Ties go to the earlier span because the comparison below is strict. For example, red over
    // 0..5 and blue over 2..10 returns blue, since 8 is greater than 5.
    var maxLength = Int.MIN_VALUE
    var bestColor: Int? = null
    for (span in spans) {
      val start = (layout.text as Spanned).getSpanStart(span)
      val end = (layout.text as Spanned).getSpanEnd(span)
      // Spans whose start or end is reported as -1 are skipped rather than counted as negative
      // lengths.
      if (start == -1 || end == -1) continue
      val length = end - start
      if (length > maxLength) {
        maxLength = length
        bestColor = span.foregroundColor
      }
    }
    // Returns null when the text has no ForegroundColorSpan. Otherwise OR-ing with 0xFF000000
    // forces the alpha byte to full, so 0x3300FF00 becomes 0xFF00FF00.
    return bestColor?.or(-0x1000000)
  }

  override fun h(line: Int): Int {
    return (delegate as Layout).getLineVisibleEnd(line)
  }

  override fun i(line: Int): Int {
    return (delegate as Layout).getEllipsisCount(line)
  }

  override fun onSubscribe(disposable: Disposable) {
    (delegate as Observer).onSubscribe(disposable)
  }

  /**
   * Returns false and leaves the view untouched unless the behavior's `e(child)` check passes.
   * When it does, the view is moved one full width sideways, made invisible, and the behavior's
   * listener `b` is told, if set.
   */
  override fun perform(child: View): Boolean {
    val swipeDismissBehavior = delegate as SwipeDismissBehavior<*>
    if (swipeDismissBehavior.e(child)) {
      val isRtl = child.layoutDirection == View.LAYOUT_DIRECTION_RTL
      val direction = swipeDismissBehavior.e
      // The view slides left (by negative width) when the direction is 0 under RTL or 1 under LTR.
      // In every other case it slides right, so a 300-px LTR view with direction 0 moves by +300.
      val offset = if ((direction == 0 && isRtl) || (direction == 1 && !isRtl)) -child.width else child.width
      child.offsetLeftAndRight(offset)
      child.alpha = 0f
      val listener = swipeDismissBehavior.b
      listener?.onDismiss(child)
      return true
    }
    return false
  }

  /**
   * Does nothing if the executor is already shut down. Otherwise it stops new tasks and waits up
   * to `timeout` milliseconds for running ones.
   */
  override fun l(timeout: Long) {
    val scheduledExecutorService = delegate as ScheduledExecutorService?
    synchronized(scheduledExecutorService!!) {
      if (!scheduledExecutorService.isShutdown) {
        scheduledExecutorService.shutdown()
        try {
          // Tasks still running after the wait are interrupted through shutdownNow.
          if (!scheduledExecutorService.awaitTermination(timeout, TimeUnit.MILLISECONDS)) {
            scheduledExecutorService.shutdownNow()
          }
        } catch (e: InterruptedException) {
          // The interrupt flag is restored after forcing the shutdown, so callers up the stack can
          // still see it.
          scheduledExecutorService.shutdownNow()
          Thread.currentThread().interrupt()
        }
      }
    }
  }

  override fun m(line: Int): Int {
    return (delegate as Layout).getLineBottom(line)
  }

  // Stores the scope under the key; several scopes for one key are kept in a set
  fun add(key: Any?, scope: Any?) {
    @Suppress("UNCHECKED_CAST")
    val map = delegate as MutableScatterMap<Any?, Any?>
    // A negative index means the key is absent; its bitwise inverse is the slot to write into, as
    // used below.
    val index = map.d(key)
    val inserting = index < 0
    val current: Any? = if (inserting) null else map.c[index]
    var value: Any? = scope
    if (current != null) {
      // Merging keeps one value or a set per key. `add(k, A)` stores A, a later `add(k, B)`
      // replaces it with a set {A, B}, and repeating `add(k, A)` on a lone A leaves it unchanged
      // because the check is by identity.
      value = if (current is MutableScatterSet<*>) {
        @Suppress("UNCHECKED_CAST")
        (current as MutableScatterSet<Any?>).a(scope)
        current
      } else if (current !== scope) {
        val set = MutableScatterSet<Any?>()
        set.a(current)
        set.a(scope)
        set
      } else {
        current
      }
    }
    // New keys are written straight into the key array `b` and value array `c` at the inverted
    // index; existing keys only have their value replaced.
    if (inserting) {
      val insertAt = index.inv()
      map.b[insertAt] = key
      map.c[insertAt] = value
    } else {
      map.c[index] = value
    }
  }

  /**
   * Reads the next object from the wrapped stream. A missing class becomes an Error carrying the
   * message, and any other exception is wrapped in InstantiatorException.
   */
  override fun newInstance(): Any? {
    return try {
      (delegate as ObjectInputStream).readObject()
    } catch (ex: ClassNotFoundException) {
      throw Error("ClassNotFoundException: " + ex.message)
    } catch (ex: Exception) {
      throw InstantiatorException(ex)
    }
  }

  /**
   * A null tree gives null without touching Gson. Otherwise the element is read through a
   * JsonTreeReader using the TypeToken built for `type`.
   */
  fun deserialize(json: JsonElement?, type: Type): Any? {
    val gson = (delegate as TreeAdapter).gson
    val token = TypeToken.get(type)
    return if (json == null) null else gson.f(JsonTreeReader(json), token)
  }

  /**
   * Turns an error into a `CallResult` value followed by completion, so the downstream observer
   * never sees the original error through `onError`.
   */
  override fun onError(e: Throwable?) {
    val watcher = delegate as Observer
    try {
      // A null error is thrown here on purpose so it takes the same path as a throwing `onNext`
      // below.
      if (e == null) throw NullPointerException("error == null")
      watcher.onNext(CallResult(0, error = e))
    } catch (inner: Throwable) {
      // If forwarding fails, the failure goes to `onError`. If that also throws, fatal errors are
      // rethrown and anything else is reported to Plugins as a CompositeException of both.
      // `onComplete` is then skipped by the return.
      try {
        watcher.onError(inner)
      } catch (fatal: Throwable) {
        Fatal.throwIfFatal(fatal)
        Plugins.onError(CompositeException(inner, fatal))
      }
      return
    }
    watcher.onComplete()
  }

  /**
   * Rejects a null response before wrapping it in a `CallResult` and passing it downstream.
   */
  override fun onNext(value: Any?) {
    if ((value as Response?) == null) throw NullPointerException("response == null")

    val errResponse = CallResult(0, value)
    val rawResponse = delegate as Observer
    rawResponse.onNext(errResponse)
  }

  override fun onFailure(it: Exception) {
    val canceler = delegate as Resumable
    canceler.resumeWith(Results.failure(it))
  }

  /**
   * Kind 9 fails the CompletableFuture with `t`; every other kind resumes the continuation with a
   * failure result.
   */
  override fun onFailure(call: Call, t: Throwable) {
    when (kind) {
      9 -> {
        val future = delegate as CompletableFuture<Any?>?
        future!!.completeExceptionally(t)
      }
      else -> {
        val continuation = delegate as CancellableResumable?
        continuation!!.resumeWith(Results.failure(t))
      }
    }
  }

  /**
   * A new encoder context is built for each call from the builder's current encoders and
   * null-handling flag. It must be finished and its writer flushed, or buffered output may never
   * reach `writer`.
   */
  override fun encode(obj: Any, writer: Writer) {
    val builder = delegate as JsonDataEncoderBuilder
    val context = JsonEncoderContext(
      writer,
      builder.objectEncoders,
      builder.valueEncoders,
      builder.fallbackEncoder,
      builder.ignoreNullValues
    )
    context.add(obj, false)
    context.finish()
    context.jsonWriter.flush()
  }

  override fun encode(obj: Any): String {
    val writer = StringWriter()
    // IOException is swallowed, so the result is whatever text was written to the StringWriter
    // before the failure.
    try {
      encode(obj, writer)
    } catch (ignored: IOException) {
    }
    return writer.toString()
  }

  /**
   * Non-successful HTTP statuses become an HttpException for both roles. Only the continuation
   * branch rejects a null body on success; the future branch completes with the body as-is, null
   * included.
   */
  override fun onResponse(
    call: Call,
    response: Response
  ) {

    when (kind) {
      9 -> {
        val future = delegate as CompletableFuture<Any?>?
        if (response.rawResponse.isSuccessful) {
          future!!.complete(response.body)
        } else {
          future!!.completeExceptionally(HttpException(response))
        }
      }
      else -> {
        val continuation = delegate as CancellableResumable?
        if (response.rawResponse.isSuccessful) {
          if (response.body == null) {
            // The Invocation tag gives the service and method names for the message. The `!!`
            // throws NullPointerException if the request has no such tag.
            val tag = call.request().tag(Invocation::class.java)!!
            continuation!!.resumeWith(
              Results.failure(
                NullValueException(
                  "Response from " + tag.service.name + "." + tag.method.name
                      + " was null but response body type was declared as non-null"
                )
              )
            )
          } else {
            continuation!!.resumeWith(response.body)
          }
        } else {
          continuation!!.resumeWith(Results.failure(HttpException(response)))
        }
      }
    }
  }

  override fun onOpenSubMenu(menu: MenuBuilder?): Boolean {
    val windowCallback = (delegate as CompatDelegate).window.callback
    // 108 is the support action bar window feature
    windowCallback?.onMenuOpened(108, menu!!)
    // Reports the submenu as handled even when the window has no callback.
    return true
  }

  /**
   * Builds the lookup name from the class id: the relative class name goes through `v_2.l` with
   * '.' and '$', and the package prefix is added only when the package is not the root. Returns
   * null when the ClassLoader cannot load that name.
   */
  fun findClass(request: JavaClassFinder.Request): ReflectJavaClass? {
    val origin = request.classId
    val packageName = origin.getPackageFqName()
    val classNameDotted = origin.getRelativeClassName().asString()
    val binaryClassName = kotlin.text.v_2.l(classNameDotted, '.', '$')
    val fullName = if (packageName.isRoot()) binaryClassName else "${packageName.asString()}.$binaryClassName"

    val c = ClassLoading.tryLoadClass(delegate as ClassLoader, fullName)
    return c?.let { ReflectJavaClass(it) }
  }

  /**
   * When loading is still pending, the returned state starts false and is handed to a LoadCallback
   * together with this instance, so the loader can later update it.
   */
  @JvmName("getInitializedFuture")
  fun fontLoadState(): State<*> {
    val emojiLoader = EmojiLoader.instance()
    // 1 means the fonts have already been loaded
    return if (emojiLoader.loadState() == 1) {
      FixedBooleanState(true)
    } else {
      val loaded = States.mutableStateOf(false, EqualityPolicy.INSTANCE)
      emojiLoader.registerCallback(LoadCallback(loaded, this))
      loaded
    }
  }

  /**
   * The cache lookup and insert each take the Holder's lock, but compiling happens outside it. Two
   * threads missing on the same regex may both compile it, and the later `put` replaces the
   * earlier entry.
   */
  fun getPattern(regex: String): Pattern? {
    val cache = delegate as Holder
    var ret: Pattern? = synchronized(cache) { (cache.map as LruMap).get(regex) as Pattern? }
    if (ret == null) {
      ret = Pattern.compile(regex)
      val cacheAgain = delegate as Holder
      synchronized(cacheAgain) { (cacheAgain.map as LruMap).put(regex, ret) }
    }
    return ret
  }

  /**
   * `delay` is read as milliseconds. `delegate` must be the executor built for kind 14.
   */
  override fun schedule(rejectPost: Runnable?, delay: Long): Future<*> {
    return (delegate as ScheduledExecutorService?)!!.schedule(
      rejectPost,
      delay,
      TimeUnit.MILLISECONDS
    )
  }

  override fun submit(runnable: Runnable?): Future<*> {
    return (delegate as ScheduledExecutorService?)!!.submit(runnable)
  }

  /**
   * Kind 3 chains a Recaptcha execution onto the client task. Any other kind uses the token result
   * to call `zza` on the FirebaseAuth instance obtained from the delegate user, passing null
   * settings.
   */
  override fun then(task2: Task<Any>): Task<*> {
    val task: Task<*>
    when (kind) {
      3 -> if (task2.isSuccessful) {
        task = (task2.result as RecaptchaTasksClient).executeTask(delegate as RecaptchaAction)
      } else {
        val error: Exception? = task2.exception
        K_2.j(error)
        // Errors of type `zzbw` are logged at INFO only when that level is enabled, and are
        // replaced with an already-successful task so the chain goes on. Every other error is
        // passed on as a failed task.
        if (error is zzbw) {
          if (Log.isLoggable("RecaptchaHandler", Log.INFO)) {
            Log.i(
              "RecaptchaHandler",
              "Ignoring error related to fetching recaptcha config - " + error.message
            )
          }
          task = Tasks.forResult("")
        } else {
          task = Tasks.forException<Any>(error!!)
        }
      }
      else -> {
        val getTokenResult = task2.result as GetTokenResult
        val firebaseAuth = FirebaseAuth.getInstance(
          (delegate as FirebaseUser?)!!.zza()
        )
        val token = getTokenResult.token
        K_2.j(token)
        task = firebaseAuth.zza(
          null as ActionCodeSettings?,
          token
        )
      }
    }
    return task
  }

  /**
   * Returns whether the scope was removed for this key; an absent key gives false. Unlike `add`, a
   * lone stored value is matched with equals, not identity.
   */
  fun remove(key: Any?, scope: Any?): Boolean {
    @Suppress("UNCHECKED_CAST")
    val map = delegate as MutableScatterMap<Any?, Any?>
    val value = map.e(key) ?: return false
    if (value is MutableScatterSet<*>) {
      @Suppress("UNCHECKED_CAST")
      val set = value as MutableScatterSet<Any?>
      val result = set.j(scope)
      // The key is dropped only when the set's `j` call reports a removal and its `g` check then
      // holds.
      if (result && set.g()) {
        map.g(key)
      }
      return result
    }
    return if (value == scope) {
      map.g(key)
      true
    } else {
      false
    }
  }

  // Walks the metadata groups of the map and drops the scope from every entry holding it
  fun removeScope(scope: Any?) {
    @Suppress("UNCHECKED_CAST")
    val map = delegate as MutableScatterMap<Any?, Any?>
    val meta = map.a
    val indexMax = meta.size - 2
    // Each `Long` in `a` packs 8 one-byte slot tags. Group `i` covers slots `i*8` to `i*8+7`,
    // which is why the index below is `(i shl 3) + slot`.
    for (i in 0..indexMax) {
      var group = meta[i]
      // Groups where this masked value equals the constant are skipped without reading any of
      // their slots.
      val tokenDetector = group.inv() shl 7 and group and -0x7f7f7f7f7f7f7f80L
      if (tokenDetector != -9187201950435737472L) {
        // Gives 8 slots for every group before `indexMax` and 7 for the group at `indexMax`. For
        // example, with `indexMax` 3 and `i` 1, `(1 - 3).inv()` is 1 and `ushr 31` gives 0, so 8;
        // at `i` 3, `0.inv()` is -1, giving 1, so 7.
        val slotCount = 8 - ((i - indexMax).inv() ushr 31)
        for (slot in 0 until slotCount) {
          // Only slots whose tag byte is below 128 are read as holding a value.
          if ((group and 255L) < 128L) {
            val j = i shl 3
            val index = j + slot
            val indexValue = map.c[index]
            if (if (indexValue is MutableScatterSet<*>) {
                @Suppress("UNCHECKED_CAST")
                val set = indexValue as MutableScatterSet<Any?>
                set.j(scope)
                set.g()
              } else indexValue === scope
            ) {
              // An entry is removed when it is the scope itself, by identity, or a set that passes
              // `g` after `j` has removed the scope from it.
              map.h(index)
            }
          }
          group = group shr 8
        }
        // Only a scanned group with 8 slots lets the loop go on; the shorter last group ends the
        // walk.
        if (slotCount == 8) continue
        break
      }
      if (i == indexMax) {
        break
      }
    }
  }

}
