// Stand-in for OMID's tree-walker interface (ad SDK internal; not served).
package app.omid;

public interface TraversalRequest {
}
