/*
 * Test fixture pairing a server-side level with a player whose main hand holds one registered
 * tablet; click sets the sneak flag, then calls use on the held item. main replays command-line
 * arguments against one fixture and prints the stack and player state after each.
 */
package com.quamerel.ancienttablet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegisterEvent;

public class Example {
    final ServerLevel level = new ServerLevel();
    final Player player = new Player();
    final ItemStack stack;

    Example() {
        // Must run before the next line, because the supplier is what sets ANCIENT_TABLET;
        // otherwise the stack would hold null.
        AncientTablet.register(new RegisterEvent());
        stack = new ItemStack(AncientTablet.ANCIENT_TABLET);
        player.mainHand = stack;
    }

    void click(Level in, boolean sneak) {
        player.shiftKeyDown = sneak;
        stack.item.m_7203_(in, player, InteractionHand.MAIN_HAND);
    }

    public static void main(String[] args) {
        Example game = new Example();
        for (String arg : args) {
            if (arg.equals("use") || arg.equals("sneak")) game.click(game.level, arg.equals("sneak"));
            else game.player.f_36078_ = Integer.parseInt(arg);
            System.out.printf("%s: count %d, stored %d, withdrawals left %d, bar %d, player level %d, orbs %s%n", arg, game.stack.count,
                    AncientTabletItem.getStoredPoints(game.stack), AncientTabletItem.getWithdrawalsLeft(game.stack),
                    game.stack.item.m_142158_(game.stack), game.player.f_36078_, game.level.orbs);
        }
    }
}
