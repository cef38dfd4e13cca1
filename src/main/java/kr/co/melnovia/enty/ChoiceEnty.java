package kr.co.melnovia.enty;

/**
 * The price is kept as text, as received.
 */
public class ChoiceEnty {
    public String monthPay;//한달이용권 가격
}
