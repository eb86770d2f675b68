package gg.normetro.client.plugins.boat;

// The lander gangplanks, each with the minimum combat level for it
public enum ObjectTarget
{
    /**
     * The tests give a level 75 player INTERMEDIATE and a level 39 player none.
     */
    NOVICE(14315, 40),
    INTERMEDIATE(25631, 70),
    VETERAN(25632, 100);

    private final int id;
    private final int minCombatLevel;

    ObjectTarget(int id, int minCombatLevel)
    {
        this.id = id;
        this.minCombatLevel = minCombatLevel;
    }

    public int getId()
    {
        return id;
    }

    public int getMinCombatLevel()
    {
        return minCombatLevel;
    }
}
