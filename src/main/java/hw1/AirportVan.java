package hw1;

/**
 * A van that drives riders to and from the airport. The driver earns an hourly rate, points
 * for driving and waiting, and tips from riders as they leave.
 */
public class AirportVan {
	private double hourlyRate;
	private int pointsPerMile;
	private int pointsPerMinute;
	private int maxRiders;
	private int riders;
	private int totalMiles;
	private int totalTime;
	private int totalPoints;
	private double totalTips;

	/**
	 * The hourly rate, the points per mile for each rider, the points per minute while anyone
	 * is aboard, and the most riders the van takes.
	 */
	public AirportVan(double hourlyRate, int pointsPerMile, int pointsPerMinute, int maxRiders) {
		this.hourlyRate = hourlyRate;
		this.pointsPerMile = pointsPerMile;
		this.pointsPerMinute = pointsPerMinute;
		this.maxRiders = maxRiders;
	}

	/**
	 * Driving earns the per-mile points for each rider, an empty van counting as one; its
	 * minutes earn points as waiting does.
	 */
	public void drive(int miles, int minutes) {
		totalMiles += miles;
		totalPoints += pointsPerMile * miles * Math.max(riders, 1);
		waitAround(minutes);
	}

	/**
	 * Waiting earns the per-minute points only while at least one rider is aboard.
	 */
	public void waitAround(int minutes) {
		totalTime += minutes;
		if (riders > 0) {
			totalPoints += pointsPerMinute * minutes;
		}
	}

	public void pickUp() {
		riders = Math.min(riders + 1, maxRiders);
	}

	/**
	 * A rider leaves and tips; with the van empty nothing changes.
	 */
	public void dropOff(double tip) {
		if (riders > 0) {
			riders--;
			totalTips += tip;
		}
	}

	public int getRiderCount() {
		return riders;
	}

	public int getTotalMiles() {
		return totalMiles;
	}

	public int getTotalTime() {
		return totalTime;
	}

	public int getTotalPoints() {
		return totalPoints;
	}

	public double getTotalTips() {
		return totalTips;
	}

	public double getTotalPay(double dollarsPerPoint) {
		return hourlyRate * totalTime / 60.0 + totalPoints * dollarsPerPoint + totalTips;
	}

	public double getAverageHourlyPay(double dollarsPerPoint) {
		return getTotalPay(dollarsPerPoint) / (totalTime / 60.0);
	}
}
