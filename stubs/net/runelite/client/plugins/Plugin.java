// Stand-in for the game client's API: the base of a plug-in, which is also its Guice module.
package net.runelite.client.plugins;

import com.google.inject.Binder;
import com.google.inject.Inject;
import com.google.inject.Injector;
import com.google.inject.Module;

import lombok.Getter;

public abstract class Plugin implements Module
{
	@Getter
	@Inject
	private Injector injector;

	@Override
	public void configure(Binder binder)
	{
	}

	protected void startUp()
	{
	}

	protected void shutDown()
	{
	}
}
