// Stand-in for the ad SDK's OMID result target (not served by any registry).
package app.report;

public class ReportTarget {
    public Object owner;
}
