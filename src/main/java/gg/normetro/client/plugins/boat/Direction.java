/*
 * Compass directions that PestControlNavigator.direction may hold; null means none was chosen.
 */
package gg.normetro.client.plugins.boat;

public enum Direction
{
    EAST,
    WEST,
    SOUTH
}
