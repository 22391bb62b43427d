/*
 * Stand-in for the app store's billing service, which is not rebuilt here. It takes no payment:
 * every purchase answers unpaid, unless a test has called setPaidForTest.
 */
package billing;

public class Store {
	private static boolean paid;

	public static boolean purchase(String sku) {
		return paid;
	}

	public static void setPaidForTest(boolean b) {
		paid = b;
	}
}
