package gg.normetro.client.plugins.fw;

import com.google.inject.Singleton;

import java.util.ArrayList;
import java.util.List;

/**
 * One list for the whole injector; a task added twice runs twice per tick.
 */
@Singleton
public class TaskManager
{
    private final List<Task> tasks = new ArrayList<>();

    public void addTask(Task task)
    {
        tasks.add(task);
    }

    public void clearTasks()
    {
        tasks.clear();
    }

    // Runs the tasks in order and stops at the first that acted
    public void runTasks()
    {
        for (Task task : tasks)
        {
            if (task.run())
            {
                return;
            }
        }
    }
}
