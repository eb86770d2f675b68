/*
 * Runs a plug-in as an ordered list of tasks: startUp builds each class named by tasks() through
 * the plug-in's injector and adds it to the TaskManager before onStart, each GameTick runs the
 * tasks, and shutDown clears them before onStop. forceStop goes through the PluginManager, which
 * also unregisters the tick handler.
 */
package gg.normetro.client.plugins;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskManager;

import lombok.Getter;
import lombok.Setter;

import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginManager;

public abstract class SquirePlugin extends Plugin
{
    @Inject
    private TaskManager taskManager;

    @Inject
    private PluginManager pluginManager;

    @Getter
    @Setter
    private boolean paintDisabled;

    protected abstract Class<?>[] tasks();

    protected abstract void onStart();

    protected abstract void onStop();

    @Override
    protected void startUp()
    {
        for (Class<?> type : tasks())
        {
            // A class that is not a Task fails this cast at start-up.
            taskManager.addTask((Task) getInjector().getInstance(type));
        }
        onStart();
    }

    @Override
    protected void shutDown()
    {
        taskManager.clearTasks();
        onStop();
    }

    @Subscribe
    public void runTasks(GameTick gameTick)
    {
        taskManager.runTasks();
    }

    public void forceStop()
    {
        pluginManager.stopPlugin(this);
    }
}
