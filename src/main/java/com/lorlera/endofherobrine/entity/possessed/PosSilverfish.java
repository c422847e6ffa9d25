/*
 * Defines a Silverfish-based mob that reports ModMobTypes.POSSESSED and implements Teleporter.
 * m_8099_ creates a SummonPosSilverfishGoal and keeps it in a field. Three hooks call that goal's
 * notifyHurt: onAddedToWorld when no other PosSilverfish is in the grown box around it, m_6469_,
 * and m_6668_. When m_7327_ is aimed at a Player, the mob first makes up to 16 attempts to pick a
 * random spot around that player and pass it to attemptTeleport, and only then runs the inherited
 * handling.
 */
package com.lorlera.endofherobrine.entity.possessed;

import com.lorlera.endofherobrine.entity.ModMobTypes;
import com.lorlera.endofherobrine.entity.Teleporter;
import com.lorlera.endofherobrine.entity.ai.SummonPosSilverfishGoal;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PosSilverfish extends Silverfish implements Teleporter {

    /**
     * Stays null until m_8099_ runs, which is why every caller checks it before calling
     * notifyHurt.
     */
    private SummonPosSilverfishGoal summonPosSilverfish;

    public PosSilverfish(EntityType<? extends PosSilverfish> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder setCustomAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 8D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22277_, 40D)
                .m_22268_(Attributes.f_22281_, 1D);
    }

    @Override
    public MobType m_6336_() {
        return ModMobTypes.POSSESSED;
    }

    @Override
    protected SoundEvent m_7515_() {
        return null;
    }

    @Override
    protected ResourceLocation m_7582_() {
        return new ResourceLocation("minecraft", "entities/silverfish");
    }

    @Override
    protected void m_8099_() {
        // Kept in the field as well as registered, so the hooks below reach this same goal
        // instance.
        this.summonPosSilverfish = new SummonPosSilverfishGoal(this);
        this.f_21345_.m_25352_(0, new MeleeAttackGoal(this, 1D, false));
        this.f_21345_.m_25352_(3, this.summonPosSilverfish);
        this.f_21345_.m_25352_(6, new FloatGoal(this));

        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this).m_26044_());
    }

    /**
     * Returns attemptTeleport's result. It returns false without drawing any random values when
     * player.f_19853_.f_46443_ is set or when m_6084_() is false.
     */
    protected boolean checkTeleportPos(Player player) {
    	if(player.f_19853_.f_46443_) {
    		return false;
    	}
    	
    	if(player.m_6084_()) {
    		// x and z each add a draw of m_188503_(800) minus 400.5 to the player's coordinate, so
    		// a draw of 0 gives -400.5 and a draw of 400 gives -0.5. y adds a draw of
    		// m_188503_(64) plus 12, so a draw of 0 adds 12.
    		double x = player.m_20185_() + (this.f_19796_.m_188503_(800) - 400.5D);
    		double y = player.m_20186_() + (this.f_19796_.m_188503_(64) + 12);
    		double z = player.m_20189_() + (this.f_19796_.m_188503_(800) - 400.5D);
    		
    		return this.attemptTeleport(player, x, y, z);
    	}
    	
    	return false;
    }

    @Override
    public void onAddedToWorld() {
        // Counts PosSilverfish inside the box from m_20191_() grown by m_82400_(30D), and does so
        // before super.onAddedToWorld runs.
        List<PosSilverfish> list = this.f_19853_.m_45976_(PosSilverfish.class,
                this.m_20191_().m_82400_(30D));

        // A silverfish with no others nearby triggers its summon goal
        if (this.summonPosSilverfish != null && list.size() == 1) {
            this.summonPosSilverfish.notifyHurt();
        }
        super.onAddedToWorld();
    }

    @Override
    public boolean m_7327_(Entity target) {
        if (target instanceof Player player) {
        	// Tries a bounded number of spots: a dying player, the client side or no safe spot fails every try.
        	for (int tries = 0; tries < 16; tries++) {
    			if (checkTeleportPos(player)) {
    				break;
    			}
        	}
        }

        // Runs whether or not any try succeeded, and runs straight away for targets that are not
        // players.
        return super.m_7327_(target);
    }

    @Override
    public boolean m_6469_(DamageSource source, float value) {
        // notifyHurt is called before super.m_6469_, so it fires even when the inherited code then
        // turns the damage away; the super result is returned unchanged.
        if (this.summonPosSilverfish != null) {
            this.summonPosSilverfish.notifyHurt();
        }

        return super.m_6469_(source, value);
    }

    @Override
    protected void m_6668_(DamageSource source) {
        // Also notifies the goal on m_6668_, again before the inherited handling runs.
        if (this.summonPosSilverfish != null) {
            this.summonPosSilverfish.notifyHurt();
        }

        super.m_6668_(source);
    }
}
