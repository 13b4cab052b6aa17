// Stand-in for DataStore's update continuation (not served here).
package tasks;

public class UpdateTask {
}
