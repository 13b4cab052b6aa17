// Stand-in for an image decoder's pooled state (library internal; not served).
package app.decode;

public class DecodeState {
    public Object data;
    public Object result;
}
