// Stand-in for a library's callback result (not served by any registry).
package callbackdata;

public class CallbackResult {
}
