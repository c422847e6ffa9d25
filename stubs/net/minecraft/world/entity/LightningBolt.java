// Stand-in for Minecraft 1.19.3's LightningBolt: only what this mod calls. On its first tick it strikes
// every entity within 3 blocks and is gone.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        for (Entity entity : f_19853_.m_45976_(Entity.class, m_20191_().m_82400_(3D))) {
            if (entity != this) {
                entity.m_8038_((ServerLevel) f_19853_, this);
            }
        }
        m_146870_();
    }
}
