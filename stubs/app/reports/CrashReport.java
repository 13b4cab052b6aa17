// Stand-in for Firebase Crashlytics' report with its session id (not served by any registry).
package app.reports;

public class CrashReport {
    public String reportId;
}
