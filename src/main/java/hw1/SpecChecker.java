/*
 * Grades the hw1.AirportVan class in two ways: JUnit tests that run a van through pickups,
 * drop-offs, driving and waiting and compare its counters, points and pay against fixed numbers,
 * and reflection tests that check the class, its constructor and its methods for the required
 * names, parameter types, return types and modifiers. setup builds a fresh van before every test,
 * and most behaviour tests replace it with one built from their own arguments. main either grades
 * once and prints the result, or hands the class to SpecCheck.testAndZip on the Swing event
 * thread. The SpecCheckTest annotations set order 0 for the presence check, 10 for the structure
 * check and 20 for every behaviour test.
 */
package hw1;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

/**
 * You can execute this class to test your program. This will test the functionality
 * of your program. Additionally, this will zip up your code into
 * the correct format for submission.
 *
 */
public class SpecChecker {
	/**
	 * Any command-line argument at all selects the print-only grading route; with no arguments the
	 * interactive test-and-zip route is taken instead.
	 */
	public static void main(String[] args) {
		boolean testOnly = args.length > 0;
		
		if (testOnly) {
			try {
				// grade returns a report string, which is printed; any Throwable it raises, errors
				// included, is caught and only its toString is printed.
				String result = SpecCheck.grade(SpecChecker.class);
				System.out.println(result);
			} catch (Throwable e) {
				System.out.println(e);
			}
		}
		else {
			// The work is queued onto the Swing event dispatch thread rather than run on the main
			// thread; testAndZip receives this class, the name SUBMIT_THIS_hw1, the package name
			// and the path of the single source file AirportVan.java.
			SwingUtilities.invokeLater(new Runnable() {
			
				@Override
				public void run() {
					SpecCheck.testAndZip(SpecChecker.class, "SUBMIT_THIS_hw1", "hw1",
										"src/main/java/hw1/AirportVan.java");
				}
			
			});
		}


	}
	
	/**
	 * A public no-argument constructor lets JUnit create a new instance of this class for each
	 * test method.
	 */
	public SpecChecker() {
		
	}
	
	public void initializationError() {
		System.out.println("foo");
	}
	
	/**
	 * Tolerance for every assertEquals on a double result, so values such as 221.2 that are
	 * computed in floating point still match to within one millionth.
	 */
	private static double ERR = 1e-6;
	
	/**
	 * The van under test; setup replaces it before each test, and tests that build their own van
	 * discard the default one.
	 */
	private hw1.AirportVan v;
	
	/**
	 * Runs before each test. The default van uses arguments 12, 10, 5, 3, which the tips,
	 * waitAround, hourly and default-van scenario tests rely on without rebuilding it.
	 */
	@Before
	public void setup() {
		v = new hw1.AirportVan(12, 10, 5, 3);
	}
	
	@SpecCheckTest(order = 20, nPoints = 1, msg = "")
	@Test
	public void testMiles1() {
		String msg = "After drive(20, 0), getTotalMiles should return 20. ";
		v = new hw1.AirportVan(0, 0, 0, 0);
		v.drive(20, 0);
		Assert.assertEquals(msg, 20, v.getTotalMiles());
	}
	
	@SpecCheckTest(order = 20, nPoints = 1, msg = "")
	@Test
	public void testMiles2() {
		String msg = "After drive(20, 60) and drive(10, 15), " +
					 "getTotalMiles should return 30. ";
		v = new hw1.AirportVan(0, 0, 0, 0);
		v.drive(20, 60);
		v.drive(10, 15);
		Assert.assertEquals(msg, 30, v.getTotalMiles());
	}
	
	@SpecCheckTest(order = 20, nPoints = 1, msg = "")
	@Test
	public void testMinutes1() {
		String msg = "After drive(20, 60) and drive(10, 15), " +
					 "getTotalTime should return 75. ";
		v = new hw1.AirportVan(0, 0, 0, 0);
		v.drive(20, 60);
		v.drive(10, 15);
		Assert.assertEquals(msg, 75, v.getTotalTime());
	}

	@SpecCheckTest(order = 20, nPoints = 1, msg = "")
	@Test
	public void testRiders1() {
		String msg = "For AirportVan(0, 0, 0, 3), after " +
					 "pickUp() twice, getRiderCount should " +
					 "return 2. ";
		v = new hw1.AirportVan(0, 0, 0, 3);
		
		v.pickUp();
		v.pickUp();
		Assert.assertEquals(msg, 2, v.getRiderCount());
	}
	
	@SpecCheckTest(order = 20, nPoints = 1, msg = "")
	@Test
	public void testRiders2() {
		String msg = "For AirportVan(0, 0, 0, 3), after " +
					 "pickUp() three times, getRiderCount should " +
					 "return 3. ";
		v = new hw1.AirportVan(0, 0, 0, 3);
		
		v.pickUp();
		v.pickUp();
		v.pickUp();
		Assert.assertEquals(msg, 3, v.getRiderCount());
	}

	@SpecCheckTest(order = 20, nPoints = 1, msg = "")
	@Test
	public void testRiders3() {
		String msg = "For AirportVan(0, 0, 0, 3), after " +
					 "pickUp() five times, getRiderCount should " +
					 "return 3. ";
		v = new hw1.AirportVan(0, 0, 0, 3);
		
		v.pickUp();
		v.pickUp();
		v.pickUp();
		v.pickUp();
		v.pickUp();
		Assert.assertEquals(msg, 3, v.getRiderCount());
	}
	
	
	@SpecCheckTest(order = 20, nPoints = 1, msg = "")
	@Test
	public void testRiders4() {
		String msg = "For AirportVan(0, 0, 0, 3), after " +
					 "pickUp() five times, and dropOff(), " +
					 "getRiderCount should " +
					 "return 2. ";
		v = new hw1.AirportVan(0, 0, 0, 3);
		
		v.pickUp();
		v.pickUp();
		v.pickUp();
		v.pickUp();
		v.pickUp();
		v.dropOff(0.0);
		Assert.assertEquals(msg, 2, v.getRiderCount());
	}

	@SpecCheckTest(order = 20, nPoints = 1, msg = "")
	@Test
	public void testRiders5() {
		String msg = "For AirportVan(0, 0, 0, 3), after " +
					 "pickUp() five times, and dropOff() three " +
					 "times, getRiderCount should " +
					 "return 0. ";
		
		v = new hw1.AirportVan(0, 0, 0, 3);
		
		v.pickUp();
		v.pickUp();
		v.pickUp();
		v.pickUp();
		v.pickUp();
		v.dropOff(0.0);
		v.dropOff(0.0);
		v.dropOff(0.0);
		Assert.assertEquals(msg, 0, v.getRiderCount());
	}
	
	@SpecCheckTest(order = 20, nPoints = 1, msg = "")
	@Test
	public void testRiders6() {
		String msg = "For AirportVan(0, 0, 0, 3), after " +
					 "pickUp() five times, and dropOff() four " +
					 "times, getRiderCount should " +
					 "return 0. ";
		
		v = new hw1.AirportVan(0, 0, 0, 3);
		v.pickUp();
		v.pickUp();
		v.pickUp();
		v.pickUp();
		v.pickUp();
		v.dropOff(0.0);
		v.dropOff(0.0);
		v.dropOff(0.0);
		v.dropOff(0.0);
		
		Assert.assertEquals(msg, 0, v.getRiderCount());
	}


	
	@SpecCheckTest(order = 20, nPoints = 1, msg = "")
	@Test
	public void testWaiting1() {
		String msg = "For AirportVan(0, 0, 5, 3), with one " +
					 "rider, after drive(0, 100) total points " +
					 "should be 500. ";
		String msg2;
		v = new hw1.AirportVan(0, 0, 5, 3);
		v.pickUp();
		msg2 = 	"Correct previous errors first: after one call to " +
				"pickUp(), there should be one rider. ";
		
		// The rider count is asserted first, so a pickUp fault is reported with its own message
		// instead of as a wrong point total.
		Assert.assertEquals(msg2, 1, v.getRiderCount());
		v.drive(0, 100);
		Assert.assertEquals(msg, 500, v.getTotalPoints());
	}
	
	@SpecCheckTest(order = 20, nPoints = 1, msg = "")
	@Test
	public void testWaiting2() {
		String msg = "For AirportVan(0, 0, 5, 3), with one " +
					 "rider, after drive(0, 100) and " +
					 "drive(0, 50) total points " +
					 "should be 750. ";
		String msg2;
		
		v = new hw1.AirportVan(0, 0, 5, 3);
		v.pickUp();
		msg2 = 	"Correct previous errors first: after one call to " +
				"pickUp(), there should be one rider. ";
		Assert.assertEquals(msg2, 1, v.getRiderCount());
		v.drive(0, 100);
		v.drive(0, 50);
		Assert.assertEquals(msg, 750, v.getTotalPoints());
	}
	
	@SpecCheckTest(order = 20, nPoints = 1, msg = "")
	@Test
	public void testWaiting3() {
		String msg = "For AirportVan(0, 0, 5, 3), with three " +
				 	 "riders, after drive(0, 100) and " +
				 	 "drive(0, 50) total points " +
				 	 "should be 750. ";
		String msg2;
		v = new hw1.AirportVan(0, 0, 5, 3);

		v.pickUp();
		v.pickUp();
		v.pickUp();
		msg2 = 	"Correct previous errors first: after three calls to " +
				"pickUp(), there should be three riders. ";
		Assert.assertEquals(msg2, 3, v.getRiderCount());
		v.drive(0, 100);
		v.drive(0, 50);
		Assert.assertEquals(msg, 750, v.getTotalPoints());
	}
	
	@SpecCheckTest(order = 20, nPoints = 1, msg = "")
	@Test
	public void testWaiting4() {
		String msg = "For AirportVan(0, 0, 5, 3), with no " +
				 	 "riders, after drive(0, 100) and " +
				 	 "drive(0, 50) total points " +
				 	 "should be 0. ";
		v = new hw1.AirportVan(0, 0, 5, 3);
		v.drive(0, 100);
		v.drive(0, 50);
		Assert.assertEquals(msg, 0, v.getTotalPoints());
	}
	
	@SpecCheckTest(order = 20, nPoints = 1, msg = "")
	@Test
	public void testDriving1() {
		String msg = "For AirportVan(0, 10, 5, 3), with one " +
					 "rider, after drive(2, 0), total points " +
					 "should be 20. ";
		String msg2;
		v = new hw1.AirportVan(0, 10, 5, 3);
		v.pickUp();
		msg2 = 	"Correct previous errors first: after one call to " +
				"pickUp(), there should be one rider. ";
		Assert.assertEquals(msg2, 1, v.getRiderCount());
		v.drive(2, 0);
		Assert.assertEquals(msg, 20, v.getTotalPoints());
	}
	
	@SpecCheckTest(order = 20, nPoints = 1, msg = "")
	@Test
	public void testDriving2() {
		String msg = "For AirportVan(0, 10, 5, 3), with one " +
					 "rider, after drive(2, 0) and drive(5, 0), " +
					 "total points should be 70. ";
		String msg2;
		v = new hw1.AirportVan(0, 10, 5, 3);
		v.pickUp();
		msg2 = 	"Correct previous errors first: after one call to " +
				"pickUp(), there should be one rider. ";
		Assert.assertEquals(msg2, 1, v.getRiderCount());
		v.drive(2, 0);
		v.drive(5, 0);
		Assert.assertEquals(msg, 70, v.getTotalPoints());
	}


	@SpecCheckTest(order = 20, nPoints = 1, msg = "")
	@Test
	public void testDriving3() {
		String msg = "For AirportVan(0, 10, 5, 3), with three " +
					 "riders, after drive(2, 0) and drive(5, 0), " +
					 "total points should be 210. ";
		String msg2;
		
		v = new hw1.AirportVan(0, 10, 5, 3);
		v.pickUp();
		v.pickUp();
		v.pickUp();
		msg2 = 	"Correct previous errors first: after three calls to " +
				"pickUp(), there should be three riders. ";
		Assert.assertEquals(msg2, 3, v.getRiderCount());
		v.drive(2, 0);
		v.drive(5, 0);
		Assert.assertEquals(msg, 210, v.getTotalPoints());
	}


	@SpecCheckTest(order = 20, nPoints = 1, msg = "")
	@Test
	public void testDriving4() {
		String msg = "For AirportVan(0, 10, 5, 3), with no " +
					 "riders, after drive(2, 0) and drive(5, 0), " +
					 "total points should be 70. ";
		String msg2;
		
		v = new hw1.AirportVan(0, 10, 5, 3);
		msg2 = 	"Correct previous errors first: a newly constructed van " +
				"should have no riders. ";
		Assert.assertEquals(msg2, 0, v.getRiderCount());
		v.drive(2, 0);
		v.drive(5, 0);
		Assert.assertEquals(msg, 70, v.getTotalPoints());
	}

	@SpecCheckTest(order = 20, nPoints = 1, msg = "")
	@Test
	public void testTips1() {
		String msg = "For AirportVan(12, 10, 5, 3), with two " +
					 "riders, after dropOff(5) and dropOff(2), " +
					 "total tips should be 7.0. ";

		v.pickUp();
		v.pickUp();
		v.dropOff(5.0);
		v.dropOff(2.0);
		Assert.assertEquals(msg, 7.0, v.getTotalTips(), ERR);
	}
	
	@SpecCheckTest(order = 20, nPoints = 1, msg = "")
	@Test
	public void testTips2() {
		String msg = "For AirportVan(12, 10, 5, 3), with two " +
				 	 "riders, after dropOff(5), dropOff(2), " +
				 	 "and dropOff(10), " +
				 	 "total tips should be 7.0. ";
		v.pickUp();
		v.pickUp();
		v.dropOff(5.0);
		v.dropOff(2.0);
		v.dropOff(10.0);
		Assert.assertEquals(msg, 7.0, v.getTotalTips(), ERR);
	}
	
	@SpecCheckTest(order = 20, nPoints = 1, msg = "")
	@Test
	public void testWaitAround1() {
		String msg = "For AirportVan(12, 10, 5, 3), with three " +
				 	 "riders, after waitAround(100) and " +
				 	 "waitAround(50), total points should be 750. ";
		String msg2;
		
		v.pickUp();
		v.pickUp();
		v.pickUp();
		msg2 = 	"Correct previous errors first: after three calls to " +
				"pickUp(), there should be three riders. ";	
		Assert.assertEquals(msg2, 3, v.getRiderCount());
		v.waitAround(100);
		v.waitAround(50);
		Assert.assertEquals(msg, 750, v.getTotalPoints());
	}
	
	@SpecCheckTest(order = 20, nPoints = 1, msg = "")
	@Test
	public void testHourly1() {
		String msg = "For AirportVan(12, 10, 5, 3), with no " +
				 	 "riders, after drive(0, 100) and " +
				 	 "waitAround(50), getTotalPay(0.02) " +
				 	 "should be 30.0. ";
		v.drive(0, 100);
		v.waitAround(50);
		Assert.assertEquals(msg, 30.0, v.getTotalPay(0.02), ERR);
	}
	
	@SpecCheckTest(order = 20, nPoints = 1, msg = "")
	@Test
	public void testTotalPay1() {
		String msg = "For AirportVan(14, 22, 6, 3), with two " +
				 	 "riders, after drive(40, 100) and " +
				 	 "waitAround(50), total points should be 2660. ";
		
		v = new hw1.AirportVan(14, 22, 6, 3);
		v.pickUp();
		v.pickUp();
		v.drive(40, 100);
		v.waitAround(50);
		Assert.assertEquals(msg, 2660, v.getTotalPoints());
	}

	@SpecCheckTest(order = 20, nPoints = 1, msg = "")
	@Test
	public void testTotalPay2() {
		String msg = "For AirportVan(14, 22, 6, 3), with two " +
				 	 "riders, after drive(40, 100) and " +
				 	 "waitAround(50), getTotalPay(0.07) should be " +
				 	 "221.20. ";
		v = new hw1.AirportVan(14, 22, 6, 3);
		v.pickUp();
		v.pickUp();
		v.drive(40, 100);
		v.waitAround(50);
		Assert.assertEquals(msg, 221.2, v.getTotalPay(0.07), ERR);
	}
	
	
	@SpecCheckTest(order = 20, nPoints = 1, msg = "")
	@Test
	public void testTotalPay3() {
		String msg = "For AirportVan(14, 22, 6, 3), with two " +
				 	 "riders, after drive(40, 100) and " +
				 	 "waitAround(50), getAverageHourlyPay(0.07) should be " +
				 	 "88.48. ";
		v = new hw1.AirportVan(14, 22, 6, 3);
		v.pickUp();
		v.pickUp();
		v.drive(40, 100);
		v.waitAround(50);
		Assert.assertEquals(msg, 88.48, v.getAverageHourlyPay(0.07), ERR);
	
	}
	
	@SpecCheckTest(order = 20, nPoints = 1, msg = "")
	@Test
	public void testScenario1_1() {
		String msg;
		msg = "For the scenario on p. 3 of the pdf, getTotalPoints returns the correct value";
		
		runScenario1(v);	
		Assert.assertEquals(msg, 1455, v.getTotalPoints());
	}
	
	@SpecCheckTest(order = 20, nPoints = 1, msg = "")
	@Test
	public void testScenario1_2() {
		String msg;
		msg = "For the scenario on p. 3 of the pdf, getTotalPay(0.02) returns the correct value";
		
		runScenario1(v);	
		Assert.assertEquals(msg, 55.10, v.getTotalPay(0.02), ERR);
	}
	
	@SpecCheckTest(order = 20, nPoints = 1, msg = "")
	@Test
	public void testScenario1_3() {
		String msg;
		msg = "For the scenario on p. 3 of the pdf, getAverageHourlyPay(0.02) returns the correct value";
		
		runScenario1(v);	
		Assert.assertEquals(msg, 27.55, v.getAverageHourlyPay(0.02), ERR);
	}
	
	@SpecCheckTest(order = 20, nPoints = 1, msg = "")
	@Test
	public void testScenario2_2() {
		String msg;

		msg = "Using AirportVan(14, 22, 6, 3) with the scenario on p. 3 of " +
			  "the pdf, getTotalPay(0.07) should return 217.32";
		v = new hw1.AirportVan(14, 22, 6, 3);
		runScenario1(v);
		Assert.assertEquals(msg, 217.32, v.getTotalPay(0.07), ERR);
	}
	
	@SpecCheckTest(order = 20, nPoints = 1, msg = "")
	@Test
	public void testScenario2_3() {
		String msg;
		msg = "For the scenario on p. 3 of the pdf, getAverageHourlyPay(0.02) returns the correct value";
		
		runScenario1(v);
		Assert.assertEquals(msg, 27.55, v.getAverageHourlyPay(0.02), ERR);
	
	}
	
	
	/**
	 * The parameter shadows the field v, so the van passed in is the one exercised. With the
	 * default rates 12, 10, 5: drive(8, 10) empty gives 80 driving points and no waiting points;
	 * waitAround(5) empty adds 0; one rider for drive(25, 30) gives 250 + 150 = 400; three riders
	 * for waitAround(15) give 75; drive(20, 60) with three gives 600 + 300 = 900; then one
	 * drop-off tips 2.0. Time totals 10 + 5 + 30 + 15 + 60 = 120 minutes.
	 */
	private void runScenario1(AirportVan v) {
		v.drive(8, 10);
		v.waitAround(5);
		v.pickUp();
		v.drive(25, 30);
		v.pickUp();
		v.pickUp();
		v.waitAround(15);
		v.drive(20, 60);
		v.dropOff(2.0);
	}
	
	// Reflection helper function
	public static String getModifierDiff(int expected, int actual) {
		// Builds one sentence per modifier flag that differs between the expected and actual bit
		// sets, and returns an empty string when they agree. The word "not" is inserted when the
		// actual set has the flag, so expected PUBLIC against actual PUBLIC | STATIC yields "It
		// should not be static. ".
		String msg = "";
		if (Modifier.isStatic(expected) != Modifier.isStatic(actual)) {
			msg += "It should " + (Modifier.isStatic(actual) ? "not " : "") + "be static. ";
		}
		if (Modifier.isPublic(expected) != Modifier.isPublic(actual)) {
			msg += "It should " + (Modifier.isPublic(actual) ? "not " : "") + "be public. ";
		}
		if (Modifier.isProtected(expected) != Modifier.isProtected(actual)) {
			msg += "It should " + (Modifier.isProtected(actual) ? "not " : "") + "be protected. ";
		}
		if (Modifier.isPrivate(expected) != Modifier.isPrivate(actual)) {
			msg += "It should " + (Modifier.isPrivate(actual) ? "not " : "") + "be private. ";
		}
		if (Modifier.isFinal(expected) != Modifier.isFinal(actual)) {
			msg += "It should " + (Modifier.isFinal(actual) ? "not " : "") + "be final. ";
		}
		// Interface and abstract are reported as alternatives: abstract is compared only when both
		// sets agree on interface, so an interface, which also carries the abstract bit, gets one
		// message rather than two.
		if (Modifier.isInterface(expected) != Modifier.isInterface(actual)) {
			msg += "It should " + (Modifier.isInterface(actual) ? "not " : "") + "be interface. ";
		} else if (Modifier.isAbstract(expected) != Modifier.isAbstract(actual)) {
			msg += "It should " + (Modifier.isAbstract(actual) ? "not " : "") + "be abstract. ";
		}
		
		return msg;
	}
	
	/**
	 * Joins canonical type names as "double.class, int.class"; an empty array gives an empty
	 * string, which callers print as empty parentheses. Callers strip the ".class" parts to get
	 * "double, int".
	 */
	private static String getTypesList(Class<?>[] types) {
		String list = "";
		if (types.length > 0) {
			list += types[0].getCanonicalName() + ".class";
			for (int i = 1; i < types.length; i++) {
				list += ", " + types[i].getCanonicalName() + ".class";
			}
			return list;
		} else {
			return list;
		}
	}
	/**
	 * Order 0 puts this presence check first; Class.forName throws ClassNotFoundException when
	 * hw1.AirportVan cannot be loaded, and that becomes a single readable failure.
	 */
	@SpecCheckTest(order = 0, msg = "MISSING CLASS")
	@Test
	public void testForClasses() throws Exception {
		try {
			Class.forName("hw1.AirportVan");
		} catch (ClassNotFoundException e) {
			Assert.fail("A class by the name of hw1.AirportVan could not be " +
						"found. Check case, spelling, and that you created " +
						"your class in the right package.");
		}
	}

	/**
	 * Checks the class shape in a fixed order and stops at the first failed assertion: class
	 * modifiers, field visibility, the required constructor, other public constructors, each
	 * required method, then any other non-private methods. Every modifier test is exact equality
	 * with Modifier.PUBLIC, so extra flags such as static or final fail and getModifierDiff names
	 * them.
	 */
	@SpecCheckTest(order = 10, msg = "CLASS DOES NOT CONFORM TO SPECIFICATION", nPoints = 1)
	@Test
	public void testHw1AirportVan() throws Exception {
		try {
			Class<?> cls = Class.forName("hw1.AirportVan");
			// The expected modifier set is Modifier.PUBLIC alone, and the test is exact
			// equality. A public class that is also final or abstract therefore fails here.
			Assert.assertTrue("The modifiers for class hw1.AirportVan are not correct. "+getModifierDiff(Modifier.PUBLIC,cls.getModifiers()),Modifier.PUBLIC==cls.getModifiers());
		} catch (ClassNotFoundException e) {
			Assert.fail("A class by the name of hw1.AirportVan could not be " +
						"found. Check case, spelling, and that you created " +
						"your class in the right package.");
		}
		{
			Class<?> cls = Class.forName("hw1.AirportVan");
			Arrays.asList(cls.getInterfaces());
		}

		{
			// Every declared field, static or instance, must be private or protected; the two
			// branches differ only in the message shown.
			LinkedList<Field> fields = new LinkedList<Field>();
			for (Field actual : Class.forName("hw1.AirportVan").getDeclaredFields()) {
				fields.add(actual);
			}
			for (Field actual : fields) {
				if (Modifier.isStatic(actual.getModifiers())) {
					Assert.assertTrue(String.format("Field hw1.AirportVan.%1$s is not in " +
							"the specification. Any static fields you add should " +
							"be private.", actual.getName()), 
								Modifier.isPrivate(actual.getModifiers()) ||
								Modifier.isProtected(actual.getModifiers()));
				}
				else {
					Assert.assertTrue("Instance variables must be private (or possibly protected). "  +
							"hw1.AirportVan."+actual.getName()+" is not. The only public variables should be " +
							"specified constants, which must be static and final.",
								Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
				}
			}
		}
		{
			List<Class<?>> exceptions = null;
			List<Class<?>> outlawedExceptions = null;
			Constructor<?> ctor = null;
			// If the (double, int, int, int) constructor is missing, Assert.fail throws, so ctor
			// is never dereferenced while still null.
			try { ctor = Class.forName("hw1.AirportVan").getDeclaredConstructor(double.class, int.class, int.class, int.class); } catch (NoSuchMethodException e) { Assert.fail("You need a constructor in class hw1.AirportVan taking 4 arguments, having types double, int, int, int."); }
			// The parameter list in the message comes from getTypesList with ".class" removed,
			// giving "double, int, int, int".
			Assert.assertTrue("The modifiers for constructor hw1.AirportVan("+getTypesList(ctor.getParameterTypes()).replaceAll(".class", "")+") are not correct. "+getModifierDiff(Modifier.PUBLIC,ctor.getModifiers()),Modifier.PUBLIC==ctor.getModifiers());
			exceptions = Arrays.asList(ctor.getExceptionTypes());
			// The outlawed list is empty, so each declared exception is visited but none fails the
			// check; every method block below repeats this pattern.
			outlawedExceptions = Arrays.asList(new Class<?>[]{
			});
			for (Class<?> exception : exceptions) {
				Assert.assertFalse("The specification requires constructor hw1.AirportVan("+getTypesList(ctor.getParameterTypes()).replaceAll(".class", "")+") to handle " +
					"and not throw "+exception.getName()+ ".", outlawedExceptions.contains(exception));
			}
		}
		
			// By this point the required constructor exists, since the block above fails
			// otherwise; removing it from the full list leaves only extra constructors.
			Constructor<?> ctor = null;
			LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
			for (Constructor<?> actual : Class.forName("hw1.AirportVan").getDeclaredConstructors()) {
				ctors.add(actual);
			}
			try { ctor = Class.forName("hw1.AirportVan").getDeclaredConstructor(double.class, int.class, int.class, int.class); ctors.remove(ctor); } catch (NoSuchMethodException e) { }
			for (Constructor<?> actual : ctors) {
				// An extra constructor fails only if it is public and takes parameters, so a
				// public no-argument constructor or any non-public one passes.
				if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
					Assert.fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any " +
							"constructors you add should be private (or possibly protected).",
							actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
				}
			}
		{
			// Each block below checks one required method the same way: look it up by exact name
			// and parameter types, compare the return type, require modifiers equal to PUBLIC
			// alone, then walk its declared exceptions.
			Method method = null;
			List<Class<?>> exceptions;
			List<Class<?>> outlawedExceptions;
			try { method = Class.forName("hw1.AirportVan").getDeclaredMethod("drive", int.class, int.class); } catch (NoSuchMethodException e) { Assert.fail("You need a drive method in class hw1.AirportVan taking 2 " +
						"arguments, having types int, int."); }
			// getDeclaredMethod matches on name and parameter types only, so a drive(int, int)
			// with a non-void return type is found and then fails here.
			Assert.assertEquals("Your method drive(int, int) in class hw1.AirportVan " +
					"has the wrong return type.", void.class, method.getReturnType());
			// A public static drive would fail, because its modifiers would be PUBLIC | STATIC
			// rather than PUBLIC alone.
			Assert.assertTrue("The modifiers for method drive(int, int) in class hw1.AirportVan are not correct. "+getModifierDiff(Modifier.PUBLIC, method.getModifiers()),Modifier.PUBLIC==method.getModifiers());
			exceptions = Arrays.asList(method.getExceptionTypes());
			outlawedExceptions = Arrays.asList(new Class<?>[]{
			});
			for (Class<?> exception : exceptions) {
				Assert.assertFalse("The specification requires method drive(int, int)" +
						" in class hw1.AirportVan to handle and not throw " +
						exception.getName() + ".",
						outlawedExceptions.contains(exception));
			}
		}
		
		{
			Method method = null;
			List<Class<?>> exceptions;
			List<Class<?>> outlawedExceptions;
			// waitAround takes a single int of minutes and must return void.
			try { method = Class.forName("hw1.AirportVan").getDeclaredMethod("waitAround", int.class); } catch (NoSuchMethodException e) { Assert.fail("You need a waitAround method in class hw1.AirportVan taking 1 " +
						"argument, having type int."); }
			Assert.assertEquals("Your method waitAround(int) in class hw1.AirportVan " +
					"has the wrong return type.", void.class, method.getReturnType());
			Assert.assertTrue("The modifiers for method waitAround(int) in class hw1.AirportVan are not correct. "+getModifierDiff(Modifier.PUBLIC, method.getModifiers()),Modifier.PUBLIC==method.getModifiers());
			exceptions = Arrays.asList(method.getExceptionTypes());
			outlawedExceptions = Arrays.asList(new Class<?>[]{
			});
			for (Class<?> exception : exceptions) {
				Assert.assertFalse("The specification requires method waitAround(int)" +
						" in class hw1.AirportVan to handle and not throw " +
						exception.getName() + ".",
						outlawedExceptions.contains(exception));
			}
		}
		
		{
			Method method = null;
			List<Class<?>> exceptions;
			List<Class<?>> outlawedExceptions;
			// pickUp takes no arguments and must return void.
			try { method = Class.forName("hw1.AirportVan").getDeclaredMethod("pickUp"); } catch (NoSuchMethodException e) { Assert.fail("You need a pickUp method in class hw1.AirportVan taking 0 " +
						"arguments."); }
			Assert.assertEquals("Your method pickUp() in class hw1.AirportVan " +
					"has the wrong return type.", void.class, method.getReturnType());
			Assert.assertTrue("The modifiers for method pickUp() in class hw1.AirportVan are not correct. "+getModifierDiff(Modifier.PUBLIC, method.getModifiers()),Modifier.PUBLIC==method.getModifiers());
			exceptions = Arrays.asList(method.getExceptionTypes());
			outlawedExceptions = Arrays.asList(new Class<?>[]{
			});
			for (Class<?> exception : exceptions) {
				Assert.assertFalse("The specification requires method pickUp()" +
						" in class hw1.AirportVan to handle and not throw " +
						exception.getName() + ".",
						outlawedExceptions.contains(exception));
			}
		}
		
		{
			Method method = null;
			List<Class<?>> exceptions;
			List<Class<?>> outlawedExceptions;
			// dropOff takes the tip as a double and must return void.
			try { method = Class.forName("hw1.AirportVan").getDeclaredMethod("dropOff", double.class); } catch (NoSuchMethodException e) { Assert.fail("You need a dropOff method in class hw1.AirportVan taking 1 " +
						"argument, having type double."); }
			Assert.assertEquals("Your method dropOff(double) in class hw1.AirportVan " +
					"has the wrong return type.", void.class, method.getReturnType());
			Assert.assertTrue("The modifiers for method dropOff(double) in class hw1.AirportVan are not correct. "+getModifierDiff(Modifier.PUBLIC, method.getModifiers()),Modifier.PUBLIC==method.getModifiers());
			exceptions = Arrays.asList(method.getExceptionTypes());
			outlawedExceptions = Arrays.asList(new Class<?>[]{
			});
			for (Class<?> exception : exceptions) {
				Assert.assertFalse("The specification requires method dropOff(double)" +
						" in class hw1.AirportVan to handle and not throw " +
						exception.getName() + ".",
						outlawedExceptions.contains(exception));
			}
		}
		
		{
			Method method = null;
			List<Class<?>> exceptions;
			List<Class<?>> outlawedExceptions;
			// The getters for riders, miles, time and points must return int, matching the exact
			// integer comparisons in the behaviour tests.
			try { method = Class.forName("hw1.AirportVan").getDeclaredMethod("getRiderCount"); } catch (NoSuchMethodException e) { Assert.fail("You need a getRiderCount method in class hw1.AirportVan taking 0 " +
						"arguments."); }
			Assert.assertEquals("Your method getRiderCount() in class hw1.AirportVan " +
					"has the wrong return type.", int.class, method.getReturnType());
			Assert.assertTrue("The modifiers for method getRiderCount() in class hw1.AirportVan are not correct. "+getModifierDiff(Modifier.PUBLIC, method.getModifiers()),Modifier.PUBLIC==method.getModifiers());
			exceptions = Arrays.asList(method.getExceptionTypes());
			outlawedExceptions = Arrays.asList(new Class<?>[]{
			});
			for (Class<?> exception : exceptions) {
				Assert.assertFalse("The specification requires method getRiderCount()" +
						" in class hw1.AirportVan to handle and not throw " +
						exception.getName() + ".",
						outlawedExceptions.contains(exception));
			}
		}
		
		{
			Method method = null;
			List<Class<?>> exceptions;
			List<Class<?>> outlawedExceptions;
			try { method = Class.forName("hw1.AirportVan").getDeclaredMethod("getTotalMiles"); } catch (NoSuchMethodException e) { Assert.fail("You need a getTotalMiles method in class hw1.AirportVan taking 0 " +
						"arguments."); }
			Assert.assertEquals("Your method getTotalMiles() in class hw1.AirportVan " +
					"has the wrong return type.", int.class, method.getReturnType());
			Assert.assertTrue("The modifiers for method getTotalMiles() in class hw1.AirportVan are not correct. "+getModifierDiff(Modifier.PUBLIC, method.getModifiers()),Modifier.PUBLIC==method.getModifiers());
			exceptions = Arrays.asList(method.getExceptionTypes());
			outlawedExceptions = Arrays.asList(new Class<?>[]{
			});
			for (Class<?> exception : exceptions) {
				Assert.assertFalse("The specification requires method getTotalMiles()" +
						" in class hw1.AirportVan to handle and not throw " +
						exception.getName() + ".",
						outlawedExceptions.contains(exception));
			}
		}
		
		{
			Method method = null;
			List<Class<?>> exceptions;
			List<Class<?>> outlawedExceptions;
			try { method = Class.forName("hw1.AirportVan").getDeclaredMethod("getTotalTime"); } catch (NoSuchMethodException e) { Assert.fail("You need a getTotalTime method in class hw1.AirportVan taking 0 " +
						"arguments."); }
			Assert.assertEquals("Your method getTotalTime() in class hw1.AirportVan " +
					"has the wrong return type.", int.class, method.getReturnType());
			Assert.assertTrue("The modifiers for method getTotalTime() in class hw1.AirportVan are not correct. "+getModifierDiff(Modifier.PUBLIC, method.getModifiers()),Modifier.PUBLIC==method.getModifiers());
			exceptions = Arrays.asList(method.getExceptionTypes());
			outlawedExceptions = Arrays.asList(new Class<?>[]{
			});
			for (Class<?> exception : exceptions) {
				Assert.assertFalse("The specification requires method getTotalTime()" +
						" in class hw1.AirportVan to handle and not throw " +
						exception.getName() + ".",
						outlawedExceptions.contains(exception));
			}
		}
		
		{
			Method method = null;
			List<Class<?>> exceptions;
			List<Class<?>> outlawedExceptions;
			try { method = Class.forName("hw1.AirportVan").getDeclaredMethod("getTotalPoints"); } catch (NoSuchMethodException e) { Assert.fail("You need a getTotalPoints method in class hw1.AirportVan taking 0 " +
						"arguments."); }
			Assert.assertEquals("Your method getTotalPoints() in class hw1.AirportVan " +
					"has the wrong return type.", int.class, method.getReturnType());
			Assert.assertTrue("The modifiers for method getTotalPoints() in class hw1.AirportVan are not correct. "+getModifierDiff(Modifier.PUBLIC, method.getModifiers()),Modifier.PUBLIC==method.getModifiers());
			exceptions = Arrays.asList(method.getExceptionTypes());
			outlawedExceptions = Arrays.asList(new Class<?>[]{
			});
			for (Class<?> exception : exceptions) {
				Assert.assertFalse("The specification requires method getTotalPoints()" +
						" in class hw1.AirportVan to handle and not throw " +
						exception.getName() + ".",
						outlawedExceptions.contains(exception));
			}
		}
		
		{
			Method method = null;
			List<Class<?>> exceptions;
			List<Class<?>> outlawedExceptions;
			// getTotalTips, getTotalPay and getAverageHourlyPay must return double, matching the
			// ERR-tolerant assertions in the behaviour tests.
			try { method = Class.forName("hw1.AirportVan").getDeclaredMethod("getTotalTips"); } catch (NoSuchMethodException e) { Assert.fail("You need a getTotalTips method in class hw1.AirportVan taking 0 " +
						"arguments."); }
			Assert.assertEquals("Your method getTotalTips() in class hw1.AirportVan " +
					"has the wrong return type.", double.class, method.getReturnType());
			Assert.assertTrue("The modifiers for method getTotalTips() in class hw1.AirportVan are not correct. "+getModifierDiff(Modifier.PUBLIC, method.getModifiers()),Modifier.PUBLIC==method.getModifiers());
			exceptions = Arrays.asList(method.getExceptionTypes());
			outlawedExceptions = Arrays.asList(new Class<?>[]{
			});
			for (Class<?> exception : exceptions) {
				Assert.assertFalse("The specification requires method getTotalTips()" +
						" in class hw1.AirportVan to handle and not throw " +
						exception.getName() + ".",
						outlawedExceptions.contains(exception));
			}
		}
		
		{
			Method method = null;
			List<Class<?>> exceptions;
			List<Class<?>> outlawedExceptions;
			// getTotalPay and getAverageHourlyPay take the per-point value as a double parameter,
			// as in getTotalPay(0.07).
			try { method = Class.forName("hw1.AirportVan").getDeclaredMethod("getTotalPay", double.class); } catch (NoSuchMethodException e) { Assert.fail("You need a getTotalPay method in class hw1.AirportVan taking 1 " +
						"argument, having type double."); }
			Assert.assertEquals("Your method getTotalPay(double) in class hw1.AirportVan " +
					"has the wrong return type.", double.class, method.getReturnType());
			Assert.assertTrue("The modifiers for method getTotalPay(double) in class hw1.AirportVan are not correct. "+getModifierDiff(Modifier.PUBLIC, method.getModifiers()),Modifier.PUBLIC==method.getModifiers());
			exceptions = Arrays.asList(method.getExceptionTypes());
			outlawedExceptions = Arrays.asList(new Class<?>[]{
			});
			for (Class<?> exception : exceptions) {
				Assert.assertFalse("The specification requires method getTotalPay(double)" +
						" in class hw1.AirportVan to handle and not throw " +
						exception.getName() + ".",
						outlawedExceptions.contains(exception));
			}
		}
		
		{
			Method method = null;
			List<Class<?>> exceptions;
			List<Class<?>> outlawedExceptions;
			try { method = Class.forName("hw1.AirportVan").getDeclaredMethod("getAverageHourlyPay", double.class); } catch (NoSuchMethodException e) { Assert.fail("You need a getAverageHourlyPay method in class hw1.AirportVan taking 1 " +
						"argument, having type double."); }
			Assert.assertEquals("Your method getAverageHourlyPay(double) in class hw1.AirportVan " +
					"has the wrong return type.", double.class, method.getReturnType());
			Assert.assertTrue("The modifiers for method getAverageHourlyPay(double) in class hw1.AirportVan are not correct. "+getModifierDiff(Modifier.PUBLIC, method.getModifiers()),Modifier.PUBLIC==method.getModifiers());
			exceptions = Arrays.asList(method.getExceptionTypes());
			outlawedExceptions = Arrays.asList(new Class<?>[]{
			});
			for (Class<?> exception : exceptions) {
				Assert.assertFalse("The specification requires method getAverageHourlyPay(double)" +
						" in class hw1.AirportVan to handle and not throw " +
						exception.getName() + ".",
						outlawedExceptions.contains(exception));
			}
		}
		
			// Starts from every declared method and removes each required one by exact signature;
			// the blocks above have already failed for any missing one, so each removal here finds
			// its method.
			Method method = null;
			LinkedList<Method> methods = new LinkedList<Method>();
			for (Method m : Class.forName("hw1.AirportVan").getDeclaredMethods()) {
				methods.add(m);
			}
			try { method = Class.forName("hw1.AirportVan").getDeclaredMethod("drive", int.class, int.class); methods.remove(method); } catch (NoSuchMethodException e) { }
			try { method = Class.forName("hw1.AirportVan").getDeclaredMethod("waitAround", int.class); methods.remove(method); } catch (NoSuchMethodException e) { }
			try { method = Class.forName("hw1.AirportVan").getDeclaredMethod("pickUp"); methods.remove(method); } catch (NoSuchMethodException e) { }
			try { method = Class.forName("hw1.AirportVan").getDeclaredMethod("dropOff", double.class); methods.remove(method); } catch (NoSuchMethodException e) { }
			try { method = Class.forName("hw1.AirportVan").getDeclaredMethod("getRiderCount"); methods.remove(method); } catch (NoSuchMethodException e) { }
			try { method = Class.forName("hw1.AirportVan").getDeclaredMethod("getTotalMiles"); methods.remove(method); } catch (NoSuchMethodException e) { }
			try { method = Class.forName("hw1.AirportVan").getDeclaredMethod("getTotalTime"); methods.remove(method); } catch (NoSuchMethodException e) { }
			try { method = Class.forName("hw1.AirportVan").getDeclaredMethod("getTotalPoints"); methods.remove(method); } catch (NoSuchMethodException e) { }
			try { method = Class.forName("hw1.AirportVan").getDeclaredMethod("getTotalTips"); methods.remove(method); } catch (NoSuchMethodException e) { }
			try { method = Class.forName("hw1.AirportVan").getDeclaredMethod("getTotalPay", double.class); methods.remove(method); } catch (NoSuchMethodException e) { }
			try { method = Class.forName("hw1.AirportVan").getDeclaredMethod("getAverageHourlyPay", double.class); methods.remove(method); } catch (NoSuchMethodException e) { }
			// Whatever remains is an extra method, and it fails the test unless it is private,
			// protected, a bridge method or named main, so a package-private helper also fails;
			// main is exempt by name whatever its parameters.
			for (Method m : methods) {
				if (!m.isBridge() && !Modifier.isPrivate(m.getModifiers()) && !Modifier.isProtected(m.getModifiers())
						&& !m.getName().equals("main")) {
					Assert.fail(String.format("Method hw1.AirportVan.%1$s(%2$s) is not in " +
							"the specification. Any methods you add should " +
							"be private (or possibly protected).", m.getName(),
								getTypesList(m.getParameterTypes()).replaceAll(".class", "")));
				}
			}
	}
}
