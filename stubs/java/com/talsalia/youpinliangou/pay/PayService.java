package com.talsalia.youpinliangou.pay;

/**
 * Stand-in for the payment service (stubs/): no real payment is made here.
 * It answers unpaid; only a test's own call of setPaid(true) makes it answer paid.
 */
public class PayService {
	private static boolean paid;

	public static void setPaid(boolean answerPaid) {
		paid = answerPaid;
	}

	/**
	 * @return true when the order has been paid
	 */
	public static boolean pay(String payWay, String orderNo, String cash) {
		return paid;
	}
}
