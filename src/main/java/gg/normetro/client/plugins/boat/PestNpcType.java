package gg.normetro.client.plugins.boat;

// The pests; the lower the priority, the sooner a pest is attacked
public enum PestNpcType
{
    /**
     * In the tests, a Torcher (3) at 5 tiles is attacked before a Spinner (6) at 1 tile.
     */
    SHIFTER("Shifter", 1),
    DEFILER("Defiler", 2),
    TORCHER("Torcher", 3),
    RAVAGER("Ravager", 4),
    BRAWLER("Brawler", 5),
    SPINNER("Spinner", 6),
    SPLATTER("Splatter", 7);

    private final String npcName;
    private final int priority;

    PestNpcType(String npcName, int priority)
    {
        this.npcName = npcName;
        this.priority = priority;
    }

    public String getNpcName()
    {
        return npcName;
    }

    public int getPriority()
    {
        return priority;
    }
}
