/*
 * Computes a float from the module config, passes it with the incoming modifier to c_2.f and
 * returns that result. Each kind picks one of four rules: height with a fallback of 300, 100 or 0;
 * height that must be non-null; or heightMultiplier (default 1.0) times the screen width in dp,
 * read from LocalConfiguration. Every branch calls V on the composer with its own constant before
 * the computation and p(false) after it, so the composer must be a p_2 or the cast throws.
 */
package ui.modules

import android.content.res.Configuration
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import com.dorravex.model.config.ModuleConfig
import k0.p_2
import kotlin.jvm.functions.Function3
import k0.*

/** Applies a height to a module's modifier; [kind] picks how the height is taken from [config]. */
class HeightModifier(val config: ModuleConfig, val kind: Int) :
  Function3<Modifier, Composer, Int, Modifier> {
  override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
    when (kind) {
      0 -> {
        (composer as p_2).V(-1644562945)
        // A null height falls back to 300; kinds 0, 1, 2 and 9 all give 300f when config.height is
        // null.
        val result = c_2.f(modifier, (config.height ?: 300).toFloat())
        composer.p(false)
        result
      }
      1 -> {
        (composer as p_2).V(1961459844)
        val result = c_2.f(modifier, (config.height ?: 300).toFloat())
        composer.p(false)
        result
      }
      2 -> {
        (composer as p_2).V(-1567581524)
        val result = c_2.f(modifier, (config.height ?: 300).toFloat())
        composer.p(false)
        result
      }
      3 -> {
        (composer as p_2).V(1590541350)
        // Throws NullPointerException when config.height is null; kinds 3, 4, 5, 10 to 14, 16, 17
        // and 19 all follow this rule.
        val result = c_2.f(modifier, config.height!!.toFloat())
        composer.p(false)
        result
      }
      4 -> {
        (composer as p_2).V(-1629855161)
        val result = c_2.f(modifier, config.height!!.toFloat())
        composer.p(false)
        result
      }
      5 -> {
        (composer as p_2).V(1656676569)
        val result = c_2.f(modifier, config.height!!.toFloat())
        composer.p(false)
        result
      }
      6 -> {
        (composer as p_2).V(2057244616)
        // Unlike the other fallbacks, a missing height gives 0f here.
        val result = c_2.f(modifier, config.height?.toFloat() ?: 0.0f)
        composer.p(false)
        result
      }
      7 -> {
        (composer as p_2).V(455238889)
        // Wrapping the height in Dp and reading value back gives the same number as height itself,
        // and a null height still throws.
        val result = c_2.f(modifier, config.height?.let { Dp(it.toFloat()) }!!.value)
        composer.p(false)
        result
      }
      8 -> {
        (composer as p_2).V(-1260658032)
        // With heightMultiplier 0.5 and screenWidthDp 360 the value is 180f; with no multiplier it
        // is the full width, 360f.
        val result =
          c_2.f(
            modifier,
            ((config.heightMultiplier ?: 1.0) *
                    (composer.k(LocalConfiguration) as Configuration).screenWidthDp)
                .toFloat(),
          )
        composer.p(false)
        result
      }
      9 -> {
        (composer as p_2).V(1450752976)
        val result = c_2.f(modifier, (config.height ?: 300).toFloat())
        composer.p(false)
        result
      }
      10 -> {
        (composer as p_2).V(1592461727)
        val result = c_2.f(modifier, config.height!!.toFloat())
        composer.p(false)
        result
      }
      11 -> {
        (composer as p_2).V(701837467)
        val result = c_2.f(modifier, config.height!!.toFloat())
        composer.p(false)
        result
      }
      12 -> {
        (composer as p_2).V(-1454354467)
        val result = c_2.f(modifier, config.height!!.toFloat())
        composer.p(false)
        result
      }
      13 -> {
        (composer as p_2).V(32838662)
        val result = c_2.f(modifier, config.height!!.toFloat())
        composer.p(false)
        result
      }
      14 -> {
        (composer as p_2).V(-1344990804)
        val result = c_2.f(modifier, config.height!!.toFloat())
        composer.p(false)
        result
      }
      15 -> {
        (composer as p_2).V(-751505272)
        // A missing height falls back to 100 rather than 300.
        val result = c_2.f(modifier, (config.height ?: 100).toFloat())
        composer.p(false)
        result
      }
      16 -> {
        (composer as p_2).V(1599768015)
        val result = c_2.f(modifier, config.height!!.toFloat())
        composer.p(false)
        result
      }
      17 -> {
        (composer as p_2).V(1976781592)
        val result = c_2.f(modifier, config.height!!.toFloat())
        composer.p(false)
        result
      }
      18 -> {
        (composer as p_2).V(-748838457)
        // Uses the same width-based rule as kind 8.
        val result =
          c_2.f(
            modifier,
            ((config.heightMultiplier ?: 1.0) *
                    (composer.k(LocalConfiguration) as Configuration).screenWidthDp)
                .toFloat(),
          )
        composer.p(false)
        result
      }
      19 -> {
        (composer as p_2).V(178266016)
        val result = c_2.f(modifier, config.height!!.toFloat())
        composer.p(false)
        result
      }
      else -> {
        (composer as p_2).V(-439758490)
        // Any kind not matched above, including negative values and values above 19, uses the
        // width-based rule of kinds 8 and 18.
        val result =
          c_2.f(
            modifier,
            ((config.heightMultiplier ?: 1.0) *
                    (composer.k(LocalConfiguration) as Configuration).screenWidthDp)
                .toFloat(),
          )
        composer.p(false)
        result
      }
    }
}
