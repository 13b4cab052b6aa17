// Stand-in for the ad SDK's controller request data (not served by any registry).
package app.request;

public class AdRequest {
}
