// Stand-in for CameraX's mutable config interface (not served by any registry).
package camera;

public interface MutableConfig extends app.config.ConfigProvider {
    void insertOption(Object option, Object value);

    Object retrieveOption(Object option);
}
