/*
 * Adapts one of three sources to the interfaces b_2, o0_2 and g_2: a zoom ratio range read from
 * camera characteristics, the first Lottie keyframe of a list, or a card slider. Its only mutable
 * state is zoomRatio, which the range methods write into capture requests, C resets to 1, and d
 * updates only when the new value differs. The keyframe methods report start and end progress and
 * whether the keyframe is not static. Each accessor casts source to the type it expects, so only
 * the methods matching the constructor used will work.
 */
package app.camera.zoom

import android.content.Context
import android.graphics.Point
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.util.Range
import android.view.WindowManager
import com.airbnb.lottie.value.Keyframe
import com.github.islamkhsh.CardSliderViewPager
import H1.g_2
import T0.b_2
import o.o0_2
import p.o_2

class CameraZoomSlider private constructor(
    @JvmField val source: Any?
) : b_2, o0_2, g_2 {
    @JvmField
    var zoomRatio = 1f

    constructor(characteristics: o_2) : this(
        characteristics.a(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) as Range<*>?
    )

    constructor(keyframes: List<*>) : this(source = keyframes[0] as Keyframe<*>?) {
        // The keyframe variant starts at -1, and an empty list fails at index 0 before this line
        // runs.
        zoomRatio = -1f
    }

    constructor(slider: CardSliderViewPager) : this(source = slider) {
        val wm = slider.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        wm.defaultDisplay.getSize(point)
        val sliderWidth = slider.paddingStart + slider.paddingEnd
        val bias = sliderWidth / 2
        // Half the total horizontal padding is divided by the screen width left after padding, so
        // paddings of 40 and 40 on a 1080-px display give 40 / 1000 = 0.04, and integer halving
        // turns a total padding of 81 into 40.
        zoomRatio = bias.toFloat() / (point.x - sliderWidth)
    }

    override fun v(): Float {
        return (source as Range<*>).lower as Float
    }

    override fun B(): Float {
        return (source as Range<*>).upper as Float
    }

    override fun y(request: n.a_2) {
        request.b(CaptureRequest.CONTROL_ZOOM_RATIO, zoomRatio)
    }

    override fun C() {
        zoomRatio = 1f
    }

    override fun a(result: TotalCaptureResult) {
    }

    override fun isEmpty(): Boolean {
        return false
    }

    // Returns true when the value is already cached; otherwise caches it and returns false.
    override fun d(value: Float): Boolean {
        // The float comparison is exact, so even the smallest difference counts as a new value.
        if (zoomRatio == value) {
            return true
        }
        zoomRatio = value
        return false
    }

    override fun b(): Float {
        return (source as Keyframe<*>).startProgress
    }

    override fun e(): Float {
        return (source as Keyframe<*>).endProgress
    }

    override fun f(): Keyframe<*>? {
        return source as Keyframe<*>?
    }

    override fun j(ratio: Float): Boolean {
        return !(source as Keyframe<*>).isStatic
    }
}
