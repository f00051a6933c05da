/*
 * Stores experience points in an item stack's tag and pays them back out as orbs. On the
 * right-click override, the server side either moves as many of the player's points as fit into
 * the stack (depositAllPossible) or, when player.m_6144_() is true, releases them all at once
 * (withdrawAllAsOrbs). Both paths share two tag keys through the static getters and setters, which
 * clamp stored points to 0..CAPACITY_POINTS and withdrawals to 0..MAX_WITHDRAWALS. Level-to-points
 * conversion uses xpForLevel and xpNeededToLevelUp, which agree at every level: xpForLevel(n) plus
 * xpNeededToLevelUp(n) equals xpForLevel(n + 1).
 */
package com.quamerel.ancienttablet;

import com.mojang.logging.LogUtils;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.slf4j.Logger;

public class AncientTabletItem extends Item {
    private static final String TAG_STORED_XP = "StoredXpPoints";
    private static final String TAG_WITHDRAWALS_LEFT = "WithdrawalsLeft";

    private static final int MAX_WITHDRAWALS = 3;
    private static final int CAPACITY_LEVELS = 100;

    /**
     * Total points from zero up to a level, in three quadratic pieces whose fractional results the
     * casts truncate; e.g. level 17 gives 722.5 - 688.5 + 360 = 394.
     */
    public static int xpForLevel(int level) {
        if (level <= 16) return level * level + 6 * level;
        if (level <= 31) return (int) (2.5 * level * level - 40.5 * level + 360);
        return (int) (4.5 * level * level - 162.5 * level + 2220);
    }

    /**
     * Computed once at class load: xpForLevel(100) = 45000 - 16250 + 2220 = 30970 points.
     */
    private static final int CAPACITY_POINTS = xpForLevel(CAPACITY_LEVELS);

    public AncientTabletItem(Properties props) {
        super(props);
    }

    private static final Logger LOGGER = LogUtils.getLogger();

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // Both branches do tablet work only when level.f_46443_ is false, so the ServerLevel casts
        // are reached only there; the returned holder is built from the same flag either way.
        if (player.m_6144_()) {
            // Shift + Right Click = withdraw ALL points and spawn as XP orbs
            if (!level.f_46443_) {
                withdrawAllAsOrbs((ServerLevel) level, player, stack);
            }
            return InteractionResultHolder.m_19092_(stack, level.f_46443_);
        } else {
            // Right Click = deposit as much player XP as will fit
            if (!level.f_46443_) {
                depositAllPossible((ServerLevel) level, player, stack);
            }
            return InteractionResultHolder.m_19092_(stack, level.f_46443_);
        }
    }

    /** Deposit up to remaining capacity; XP totality is fully preserved. */
    private void depositAllPossible(ServerLevel level, Player player, ItemStack stack) {
        int stored = getStoredPoints(stack);
        // Because toMove is capped by space, stored + toMove stays within CAPACITY_POINTS and the
        // clamp in setStoredPoints leaves the sum unchanged.
        int space = CAPACITY_POINTS - stored;
        if (space <= 0) return;

        int playerPoints = Math.max(0, getPlayerTotalXpPoints(player));
        if (playerPoints <= 0) return;

        int toMove = Math.min(playerPoints, space);

        // Remove exactly 'toMove' points from the player
        player.m_6756_(-toMove);

        // Feedback
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11871_, SoundSource.PLAYERS,
                0.5F, 1.0F);

        setStoredPoints(stack, stored + toMove);
        // Writes the default only when the key is absent, so a fresh tablet's count becomes
        // explicit without resetting one that was already used.
        ensureWithdrawalsTag(stack);
    }

    /** Withdraw ALL stored points as orbs; use up one withdrawal; shrink the stack at depletion. */
    private void withdrawAllAsOrbs(ServerLevel level, Player player, ItemStack stack) {
        int withdrawalsLeft = getWithdrawalsLeft(stack);
        if (withdrawalsLeft <= 0) return; // empty/depleted

        int stored = getStoredPoints(stack);
        // A tablet with withdrawals left but no points returns here, so an empty withdrawal uses
        // up no count.
        if (stored <= 0) return;

        // Spawn orbs
        ExperienceOrb.m_147082_(level, player.m_20182_(), stored);

        // Clear points and reduce withdrawals
        setStoredPoints(stack, 0);
        // Points are zeroed before the count drops, so a stack that reaches zero here holds
        // nothing when m_41774_(1) is called; from the default 3, the third withdrawal brings left
        // to 0.
        int left = withdrawalsLeft - 1;
        setWithdrawalsLeft(stack, left);

        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_12442_, SoundSource.PLAYERS,
                0.8F, 0.8F);

        // At depletion, the tablet is consumed
        if (left <= 0) {
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_12018_, SoundSource.PLAYERS,
                    1.2F, 1.0F);

            stack.m_41774_(1);
        }
    }


    @Override
    public boolean m_142522_(ItemStack stack) { return getStoredPoints(stack) > 0; }

    @Override
    public int m_142158_(ItemStack stack) {
        int stored = getStoredPoints(stack);
        // Scales stored points linearly onto 0..13 and rounds; e.g. 15485 of 30970 points gives
        // 6.5, which rounds to 7.
        return Math.min(13, (int)Math.round(13.0 * stored / CAPACITY_POINTS));
    }

    @Override
    public int m_142159_(ItemStack stack) { return 0x2BD9C3; }

    public static int getStoredPoints(ItemStack stack) {
        var tag = stack.m_41784_();
        return tag.m_128451_(TAG_STORED_XP);
    }

    private static void setStoredPoints(ItemStack stack, int points) {
        var tag = stack.m_41784_();
        tag.m_128405_(TAG_STORED_XP, Math.max(0, Math.min(points, CAPACITY_POINTS)));
    }

    public static int getWithdrawalsLeft(ItemStack stack) {
        var tag = stack.m_41784_();
        // An absent key stands for an unused tablet, so it reads as MAX_WITHDRAWALS rather than 0.
        if (!tag.m_128441_(TAG_WITHDRAWALS_LEFT)) return MAX_WITHDRAWALS; // default
        return tag.m_128451_(TAG_WITHDRAWALS_LEFT);
    }

    private static void setWithdrawalsLeft(ItemStack stack, int left) {
        var tag = stack.m_41784_();
        tag.m_128405_(TAG_WITHDRAWALS_LEFT, Math.max(0, Math.min(left, MAX_WITHDRAWALS)));
    }

    private static void ensureWithdrawalsTag(ItemStack stack) {
        var tag = stack.m_41784_();
        if (!tag.m_128441_(TAG_WITHDRAWALS_LEFT)) tag.m_128405_(TAG_WITHDRAWALS_LEFT, MAX_WITHDRAWALS);
    }

    /**
     * Adds the points for the whole levels in f_36078_ to the fraction f_36080_ of the next step;
     * e.g. level 5 at 0.5 gives 55 + round(0.5 * 17) = 64 points.
     */
    private static int getPlayerTotalXpPoints(Player player) {
        int level = player.f_36078_;
        float progress = player.f_36080_;

        int pointsAtLevelStart = xpForLevel(level);
        int pointsToNext = xpNeededToLevelUp(level);
        return pointsAtLevelStart + Math.round(progress * pointsToNext);
    }

    /**
     * Points from one level to the next; at level 16 this is 5 * 16 - 38 = 42, which matches 394 -
     * 352 from xpForLevel.
     */
    public static int xpNeededToLevelUp(int level) {
        if (level <= 15) return 2 * level + 7;
        if (level <= 30) return 5 * level - 38;
        return 9 * level - 158;
    }

    // Withdrawals left (0..3)
    public static float crackStage(ItemStack stack) {
        // Passes the withdrawal count through as a float, from 3 on an untouched tablet down to 0.
        return getWithdrawalsLeft(stack);
    }
}
