// Stand-in for Minecraft 1.19.3's VillagerProfession: only what this mod calls.
package net.minecraft.world.entity.npc;

/**
 * Five professions, names only; Minecraft's have job sites and number fifteen.
 */
public class VillagerProfession {
    public static final VillagerProfession f_35585_ = new VillagerProfession("none");
    public static final VillagerProfession ARMORER = new VillagerProfession("armorer");
    public static final VillagerProfession FARMER = new VillagerProfession("farmer");
    public static final VillagerProfession LIBRARIAN = new VillagerProfession("librarian");
    public static final VillagerProfession NITWIT = new VillagerProfession("nitwit");

    private final String name;

    private VillagerProfession(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
