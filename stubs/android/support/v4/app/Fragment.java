/*
 * Stand-in for the Support Library's Fragment type: arouter-compiler's RouteProcessor looks this type up by name
 * while it generates the route tables, and stops when it is absent. Nothing in the app uses it.
 */
package android.support.v4.app;

public class Fragment {
}
