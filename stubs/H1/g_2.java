// Stand-in for Lottie's keyframes wrapper interface (private in the served library).
package H1;

import com.airbnb.lottie.value.Keyframe;

public interface g_2 {
    boolean isEmpty();

    boolean d(float interpolatedProgress);

    float b();

    float e();

    Keyframe<?> f();

    boolean j(float progress);
}
