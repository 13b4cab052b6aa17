// Stand-in for a theme library's theme builder state (library internal; not served).
package app.theme;

public class ColorResources {
    public Object primarySwatch;
    public Object secondarySwatch;
    public Object tertiarySwatch;
    public Object neutralSwatch;
    public Object colorSet;
    public Object fontSet;
    public Object sizeSpec;
}
