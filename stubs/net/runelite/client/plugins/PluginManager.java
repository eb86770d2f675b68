// Stand-in for the game client's API: the client's loader, which starts and stops plug-ins.
package net.runelite.client.plugins;

import com.google.inject.Inject;
import com.google.inject.Injector;
import com.google.inject.Singleton;

import net.runelite.client.eventbus.EventBus;

@Singleton
public class PluginManager
{
	@Inject
	private Injector injector;

	@Inject
	private EventBus eventBus;

	@SuppressWarnings("unchecked")
	public void startPlugin(Plugin plugin)
	{
		// Binding the instance makes Guice inject its fields, and the same plugin reaches whatever asks for it
		injector.createChildInjector(binder -> binder.bind((Class<Plugin>) plugin.getClass()).toInstance(plugin), plugin);
		eventBus.register(plugin);
		plugin.startUp();
	}

	public void stopPlugin(Plugin plugin)
	{
		eventBus.unregister(plugin);
		plugin.shutDown();
	}
}
