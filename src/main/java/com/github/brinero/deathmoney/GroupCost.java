/*
 * Holds one permission group's death cost, either a flat amount or a percentage of the balance,
 * and turns it into a charge.
 */
package com.github.brinero.deathmoney;

public final class GroupCost implements Comparable<GroupCost> {
	private final String name;
	private final double cost;
	private final boolean isPercent;
	
	public GroupCost(String name, double cost, boolean isPercent) {
		this.name = name;
		this.cost = cost;
		this.isPercent = isPercent;
	}
	
	public String getName() {
		return name;
	}

	public double getCost() {
		return cost;
	}

	public boolean isPercent() {
		return isPercent;
	}

	public double getCharge(double balance) {
		return isPercent ? (balance/100.0)*cost : cost;
	}

	@Override
	public int compareTo(GroupCost o) {
		// Orders by raw cost only, so a percent group and a flat group compare by their numbers,
		// not by their charges.
		return Double.compare(cost, o.cost);
	}
	
}
