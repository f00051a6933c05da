/*
 * JUnit tests drive the tablet through Example: they set the player's level directly, click with
 * or without sneaking, and check stored points, withdrawals left, bar width, the player's level
 * and spawned orbs.
 */
package com.quamerel.ancienttablet;

import static org.junit.Assert.assertEquals;

import java.util.List;

import net.minecraft.world.level.Level;

import org.junit.Test;

public class AncientTabletTest {
    /**
     * JUnit 4 builds a new test instance per test method, so each test starts with a fresh player
     * and an empty tablet.
     */
    private final Example game = new Example();

    @Test
    public void depositTakesWhatFitsAndThePlayerKeepsTheRest() {
        game.player.f_36078_ = 30;
        game.click(game.level, false);
        // 1395 is the total for 30 levels under Player's xpNeeded table: levels 0 to 14 give
        // 2*105+7*15=315, and levels 15 to 29 give 5*330-38*15=1080.
        assertEquals(1395, AncientTabletItem.getStoredPoints(game.stack));
        game.player.f_36078_ = 120;
        game.click(game.level, false);
        assertEquals(30970, AncientTabletItem.getStoredPoints(game.stack));
        assertEquals(13, game.stack.item.m_142158_(game.stack));
        assertEquals(79, game.player.f_36078_);
    }

    @Test
    public void eachWithdrawalSpawnsOneOrbAndTheThirdBreaksTheTablet() {
        game.click(game.level, true);
        assertEquals(List.of(), game.level.orbs);
        for (int left = 2; left >= 0; left--) {
            game.player.f_36078_ = 10;
            game.click(game.level, false);
            game.click(game.level, true);
            assertEquals(left, AncientTabletItem.getWithdrawalsLeft(game.stack));
        }
        // 160 is ten levels under the same table (2*45+7*10), so each orb carries that loop pass's
        // whole level-10 deposit.
        assertEquals(List.of(160, 160, 160), game.level.orbs);
        assertEquals(0, game.stack.count);
    }

    @Test
    public void useOnTheClientSideChangesNothing() {
        Level client = new Level();
        client.f_46443_ = true;
        game.player.f_36078_ = 30;
        game.click(client, false);
        assertEquals(0, AncientTabletItem.getStoredPoints(game.stack));
        assertEquals(30, game.player.f_36078_);
    }
}
