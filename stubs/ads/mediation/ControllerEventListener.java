// Stand-in for the ad SDK's controller event listener (not served by any registry).
package ads.mediation;

public interface ControllerEventListener {
}
