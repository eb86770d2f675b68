package gg.normetro.client.plugins.fw;

/**
 * Subclasses are built by Guice from SquirePlugin.tasks(), so they need an injectable constructor.
 */
public abstract class Task
{
    // true when the task acted this tick, so that the tasks after it wait
    public abstract boolean run();
}
