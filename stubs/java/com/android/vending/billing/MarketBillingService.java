// Stand-in for the market's in-app billing service, the service the app binds with the action
// com.android.vending.billing.MarketBillingService.BIND in package com.android.vending. It is
// not part of the app and not in its manifest: a test or the start command registers an instance
// for that bind intent. It always answers unpaid: every request gets RESULT_BILLING_UNAVAILABLE,
// so nothing is ever bought or charged. Its answers come from the static field answers, which
// only test code may replace with a paid market.
package com.android.vending.billing;

import android.os.Bundle;

public class MarketBillingService extends IMarketBillingService.Stub {

  /** Answers one billing request bundle with a response bundle. */
  public interface Answers {
    Bundle answer(Bundle request);
  }

  /** Where every request's answer comes from; by default the unpaid market. */
  public static Answers answers = new Unpaid();

  @Override
  public Bundle sendBillingRequest(Bundle request) {
    return answers.answer(request);
  }

  /**
   * The unpaid market: billing is unavailable for every request. Every request but
   * CHECK_BILLING_SUPPORTED also gets a new REQUEST_ID, as the market gives one.
   */
  public static class Unpaid implements Answers {
    private static final int RESULT_BILLING_UNAVAILABLE = 3;
    private long nextRequestId = 1;

    @Override
    public synchronized Bundle answer(Bundle request) {
      Bundle response = new Bundle();
      response.putInt("RESPONSE_CODE", RESULT_BILLING_UNAVAILABLE);
      if (!"CHECK_BILLING_SUPPORTED".equals(request.getString("BILLING_REQUEST"))) {
        response.putLong("REQUEST_ID", nextRequestId++);
      }
      return response;
    }
  }
}
