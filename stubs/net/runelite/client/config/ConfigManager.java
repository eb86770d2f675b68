// Stand-in for the game client's API: hands out config interfaces; it stores no settings.
package net.runelite.client.config;

import java.lang.reflect.Proxy;

import com.google.inject.Singleton;

@Singleton
public class ConfigManager
{
	public <T extends Config> T getConfig(Class<T> type)
	{
		// Every method gives null here; the client gives the stored or default value.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null));
	}
}
