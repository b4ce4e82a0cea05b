/*
 * Three payment kinds; their ordinals follow the order CASH, CARD, INVOICE.
 */
package unnamed

enum class PaymentType {
    CASH, CARD, INVOICE
}
