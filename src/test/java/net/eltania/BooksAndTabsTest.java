/*
 * Checks the host's printout: the mod's two creative tabs list their entries in order with rarity,
 * foil and stack size, and 70 given books split into 64 and 6.
 */
package net.eltania;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class BooksAndTabsTest {
	@Test
	void tabsListTheirEntriesInOrderAndBooksAreEpicFoilStacksOf64() throws Exception {
		String out = HostScript.run("tabs", "give damage 70", "inv");
		assertTrue(out.contains("tab \"Special Power Books\", icon United Special Power Book\n  Special Power Book Table x1 (common, stacks to 64)\n"
				+ "  Special Power Books Guide x1 (common, stacks to 64)\n  Special Power Book Mystery Box x1 (common, stacks to 64)\n"), out);
		StringBuilder books = new StringBuilder("tab \"Special Power Books Books\", icon Changing Special Power Book\n");
		// The fifteen books must appear in this order, and only Armor Piercing and Thorns print a
		// tooltip, in brackets.
		for (String book : new String[] { "Damage", "Critical", "Life Swallowing", "Protect", "Healing", "Resistance", "Drill", "Power Axe", "Big Shovel", "Life Stealing", "Soul Retrieval",
				"Undying", "Armor Piercing", "Thorns", "Magic Shield" })
			books.append("  ").append(book).append(" x1 (epic, foil, stacks to 64)").append(switch (book) {
				case "Armor Piercing" -> " [When Hitting A Creature, Deals 0.04 Damage Regardless Of Armor.]";
				case "Thorns" -> " [When A Creature Hits You, The Creature Who Hits You Takes 0.04 Damage]";
				default -> "";
			}).append('\n');
		assertTrue(out.contains(books), out);
		// 70 = 64 + 6, placed from slot 1 on because the guide from the first join holds slot 0.
		assertTrue(out.contains("slot 1: Damage x64 (epic, foil, stacks to 64)\nslot 2: Damage x6 "), out);
	}
}
