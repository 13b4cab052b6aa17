// Stand-in for a library's job request (not served by any registry).
package jobdata;

public class JobRequest {
    public Runnable work;
}
