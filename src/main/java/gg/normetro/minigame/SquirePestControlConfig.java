/*
 * Settings group for the plug-in, named squirepestcontrol; it declares no settings.
 */
package gg.normetro.minigame;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;

@ConfigGroup("squirepestcontrol")
public interface SquirePestControlConfig extends Config
{
}
