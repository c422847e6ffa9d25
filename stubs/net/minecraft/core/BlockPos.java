// Stand-in for Minecraft 1.19.3's BlockPos, with what it inherits from Vec3i: only what this mod calls.
package net.minecraft.core;

public class BlockPos {
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int m_123342_() {
        return y;
    }

    public BlockPos m_7495_() {
        return new BlockPos(x, y - 1, z);
    }

    public double m_203198_(double px, double py, double pz) {
        double dx = x + 0.5D - px;
        double dy = y + 0.5D - py;
        double dz = z + 0.5D - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z;
    }

    @Override
    public int hashCode() {
        return (y * 31 + z) * 31 + x;
    }

    @Override
    public String toString() {
        // Prints [x, y, z]; the game's Vec3i prints BlockPos{x=…, y=…, z=…} instead.
        return "[" + x + ", " + y + ", " + z + "]";
    }
}
