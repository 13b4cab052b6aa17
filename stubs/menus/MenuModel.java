// Stand-in for appcompat's menu model as R8 restyled it (not served under this name).
package menus;

public class MenuModel {
}
