// Stand-in for a view-animation helper of a library (the animation's owner; only passed along).
package app.view;

public class Binder {
}
