package app.marketing

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.EventMetric
import com.klaviyo.core.Registry
import com.klaviyo.core.config.getApplicationInfoCompat
import com.klaviyo.core.config.getManifestInt
import com.dorravex.android.application.MessagingService
import image.ImageDownloadTask
import java.net.URL
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import push.PushExtras

object PushNotifications {

  var token = ""

  /** The Klaviyo key (token), as the analytics tracker reads it. */
  val apiKey: String
    get() = token

  /**
   * Shows a notification with features and parameters defined via the Klaviyo image notifications
   * branches of code and functionality, only when necessary metadata is attached to the
   * [RemoteMessage] payload.
   */
  fun showNotification(message: RemoteMessage, context: MessagingService) {
    val metadata = message.data

    // Only payloads carrying the "_k" key are handled. Other messages are ignored without logging.
    if (metadata.containsKey("_k")) {
      // A notification needs only one of title or body.
      if (metadata["title"] == null && metadata["body"] == null) {
        // Cannot create a notification without a title or body
        return
      }

      // Create the notification channel
      if (
        ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) ==
          PackageManager.PERMISSION_GRANTED
      ) {
        val notificationManager = NotificationManagerCompat.from(context)
        val id = metadata["channel_id"] ?: "Default"
        // A non-numeric channel_importance falls back to the default importance.
        val importance =
          metadata["channel_importance"]?.toIntOrNull() ?: NotificationManager.IMPORTANCE_DEFAULT
        val soundUri = Settings.System.DEFAULT_NOTIFICATION_URI
        val audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT
        val name = metadata["channel_name"] ?: "Default"
        val description =
          metadata["channel_description"] ?: "Push notifications default channel"

        // This runs for every message. For an existing channel id, the system keeps the channel's
        // current sound, vibration and light settings.
        notificationManager.createNotificationChannel(
          NotificationChannel(id, name, importance).apply {
            // Describe the channel to the user.
            this.description = description

            // Set the notification channel's group.
            setGroup(null)

            // Show a launcher badge for notifications posted to this channel.
            setShowBadge(true)

            // Set the notification sound.
            setSound(soundUri, audioAttributes)

            // Set the notification lights.
            enableLights(false)
            lightColor = Color.TRANSPARENT

            // Set the notification vibration pattern.
            vibrationPattern = null
            enableVibration(false)
          }
        )

        val builder = NotificationCompat.Builder(context, id)
        val packageName = context.packageName

        // Build the notification's tap behavior based on the `url` metadata and specified
        // `click_action`, falling back to the default launcher intent.
        val url = metadata["url"]?.let(Uri::parse)
        // An explicit click_action wins. A url alone implies ACTION_VIEW. With neither, the
        // launcher intent is used, and that may be null.
        val clickAction =
          metadata["click_action"] ?: if (url != null) Intent.ACTION_VIEW else null
        val intent =
          if (clickAction != null) {
            Intent().apply {
              PushExtras.addExtras(this, message)
              action = clickAction
              data = url
              // Setting the package limits resolution to activities in this app.
              `package` = packageName
              addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
          } else {
            context.packageManager
              .getLaunchIntentForPackage(packageName)
              ?.apply {
                PushExtras.addExtras(this, message)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
              }
          }

        // A time-based request code gives each notification its own PendingIntent instead of
        // replacing an earlier one. FLAG_ONE_SHOT allows one use.
        val pendingIntent =
          PendingIntent.getActivity(
            context,
            Registry.clock.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
          )
        builder.setContentIntent(pendingIntent)

        // Use small icon from the message data if available, else specified in manifest, else app
        // icon, else the system default icon
        val iconResourceName = metadata["small_icon"]
        val packageManager = context.packageManager
        val resources = context.resources
        // Fallback order is drawable name, then mipmap name, then manifest icon, then app icon,
        // then the system icon. getIdentifier returns 0 when a name is not found.
        builder.setSmallIcon(
          iconResourceName
            ?.takeIf { it.isNotEmpty() }
            ?.let { name ->
              resources
                .getIdentifier(name, "drawable", packageName)
                .takeIf { id -> PushExtras.isValid(id, context) }
                ?: resources
                  .getIdentifier(name, "mipmap", packageName)
                  .takeIf { id -> PushExtras.isValid(id, context) }
                ?: null.also {
                  // This logs and yields null, so the chain moves on to the manifest icon.
                  Registry.log.warning(
                    "Icon resource $name not found. Notification will use default icon."
                  )
                }
            }
            // parsed icon invalid; use icon from manifest
            ?: getManifestInt(
              context,
              "com.klaviyo.push.default_notification_icon",
              getManifestInt(context, "com.google.firebase.messaging.default_notification_icon", 0),
            )
              .takeIf { id -> PushExtras.isValid(id, context) }
            // icon from manifest is invalid; fallback to app icon
            ?: (getApplicationInfoCompat(
              packageManager,
              packageName,
            )
              ?.icon ?: 0)
              .takeIf { id -> PushExtras.isValid(id, context) }
            // app icon is invalid; use default icon
            ?: android.R.drawable.sym_def_app_icon
        )

        // Accent color of the notification: parsed color from the message data if available, else
        // specified in manifest, else no color
        val parsedColor =
          metadata["color"]?.let {
            try {
              // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws on anything
              // else. Bad input falls back rather than failing the notification.
              Color.parseColor(it)
            } catch (e: IllegalArgumentException) {
              Registry.log.warning(
                "Invalid color: $it. Notification will use default color.",
                e,
              )
              null
            }
          }
        // The manifest is consulted only when the message gives no usable color. The value is a
        // color resource id.
        val manifestColor =
          if (parsedColor == null) {
            getManifestInt(
              context,
              "com.klaviyo.push.default_notification_color",
              getManifestInt(context, "com.google.firebase.messaging.default_notification_color", 0),
            )
              .takeIf { it != 0 }
              ?.let { resourceId ->
                try {
                  ContextCompat.getColor(context, resourceId)
                } catch (e: Resources.NotFoundException) {
                  Registry.log.warning(
                    "Invalid color in manifest: $resourceId. No color applied.",
                    e,
                  )
                  null
                }
              }
          } else {
            null
          }
        (parsedColor ?: manifestColor)?.let { builder.setColor(it) }

        builder.setContentTitle(metadata["title"])
        builder.setContentText(metadata["body"])
        // If an image loads, BigPictureStyle replaces this text style.
        builder.setStyle(
          NotificationCompat.BigTextStyle()
            .bigText(metadata["body"])
        )
        builder.setSound(metadata["sound"]?.let(Uri::parse))
        // A non-numeric count or priority falls back to its default value.
        builder.setNumber(metadata["notification_count"]?.toIntOrNull() ?: 1)
        builder.setPriority(metadata["notification_priority"]?.toIntOrNull() ?: NotificationCompat.PRIORITY_DEFAULT)

        // Makes the notification auto-dismissible when the user taps it
        builder.setAutoCancel(true)

        // Convert the image notification URI String into a URL.
        val imageLocation =
          metadata["image_url"]?.let {
            // A malformed image_url is logged and the notification is posted as text only.
            runCatching { URL(it) }
              .onFailure { throwable ->
                // Let the notification become just a text one and not crash
                Registry.log.warning(
                  "Error converting string to URL",
                  throwable,
                )
              }
              .getOrNull()
          }

        if (imageLocation != null) {
          var executor: ExecutorService? = null
          var future: Future<Bitmap>? = null
          try {
            // Create an ExecutorService to manage the creation of the thread safely and correctly.
            executor = Executors.newCachedThreadPool()

            // Create a Future object to download the image from the URL passed
            // in.
            future = executor.submit(ImageDownloadTask(imageLocation))

            // Add the bitmap to the notification builder
            val bitmap = future[5000L, TimeUnit.MILLISECONDS]
            builder.setLargeIcon(bitmap)
            builder.setStyle(
              NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null as Bitmap?)
            )
          } catch (e: ExecutionException) {
            Registry.log.warning(
              "Image download failed: " + e.cause,
              e,
            )
          } catch (e: InterruptedException) {
            Registry.log.warning(
              "Image download interrupted: " + e.cause,
              e,
            )
            // This restores the interrupt flag that catching the exception cleared.
            Thread.currentThread().interrupt()
          } catch (e: TimeoutException) {
            Registry.log.warning(
              "Image download timed out at 5000ms",
              e,
            )
          } finally {
            // cancel(true) interrupts a download still running after a timeout. shutdown lets the
            // pool thread end.
            future?.cancel(true)
            executor?.shutdown()
          }
        }

        // The id is always 0, so a repeated notification_tag replaces the earlier notification.
        // Without a tag, a time-based one keeps each notification separate.
        NotificationManagerCompat.from(context).notify(
          metadata["notification_tag"]
            ?: Registry.clock.currentTimeMillis().toInt().toString(),
          0,
          builder.build(),
        ) // permission was checked before creating the channel
      }
    }
  }

  /** Sends the restock request for [customProduct] to Klaviyo; nothing while Klaviyo is off. */
  fun trackAddedRestockNotification(customProduct: CustomProduct) {
    if (apiKey.isEmpty()) return
    Klaviyo.createEvent(buildEvent(eventName = "added_restock_notification", customProduct = customProduct, currency = ""))
  }

  fun buildEvent(
    metric: EventMetric? = null,
    eventName: String? = null,
    customProduct: CustomProduct,
    currency: String?,
  ): Event {
    // metric takes precedence. If both metric and eventName are null, this throws
    // NullPointerException.
    val event = if (metric != null) Event(metric) else Event(eventName!!)
    val productState = customProduct.productState
    val productVariantId = customProduct.variation?.id
    val productPrice = customProduct.price
    val apiProduct = productState.product

    event.setProperty("product_id", productState.id)
    event.setProperty("product_name", productState.productName)
    event.setProperty("currency", currency)
    event.setProperty("variation_id", productVariantId)
    event.setProperty("variation_price", productPrice)
    event.setProperty("price", productPrice)
    // Product id and price are each sent under more than one key.
    event.setProperty("ProductID", productState.id)
    event.setProperty("Brand", apiProduct?.vendor)
    // Only the first image is sent, or null when there are no images.
    event.setProperty("ImageUrl", productState.imagesUrl.firstOrNull())

    return event
  }
}
