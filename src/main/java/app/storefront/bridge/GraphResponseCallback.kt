/*
 * Handles two unrelated GraphResult replies, chosen by kind. Kind 0 reads a customer and replies
 * with a profile map. Any other kind collects the distinct product tags of a collection. invoke()
 * only forwards to handleResponse(), and every reply is a Runnable posted to helper.handler that
 * later completes result. A DataWrapper becomes a failure reply: ApiFailRunnable for kind 0,
 * GraphFailRunnable otherwise. A ConnectionWrapper is unpacked to a ShopResponse and walked, with
 * a separate reply task and kind for each missing level.
 */
package app.storefront.bridge

import app.storefront.response.ShopResponse
import app.storefront.response.DataWrapper
import app.storefront.response.ConnectionWrapper
import app.storefront.response.GraphResult
import app.storefront.response.CollectionNode
import U4.e_2
import android.util.Base64
import io.flutter.plugin.common.MethodChannel
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import kotlin.jvm.internal.Lambda

internal class GraphResponseCallback(
    private val helper: ClientHolder,
    private val includeTags: Boolean,
    private val result: MethodChannel.Result,
    val kind: Int
) : Lambda<Unit>(1), Function1<GraphResult, Unit> {
    fun handleResponse(graphResponse: GraphResult) {
        when (kind) {
            0 -> {
                if (graphResponse is DataWrapper) {
                    val handler1 = helper.handler
                    val methodResult = result
                    handler1.post(ApiFailRunnable(methodResult, graphResponse, 0))
                } else {
                    // A response that is neither DataWrapper nor ConnectionWrapper gets no reply at all.
                    if (graphResponse !is ConnectionWrapper<*>) return
                    val shopData = graphResponse.connection.data() as ShopResponse?
                    if (shopData == null) {
                        val handler2 = helper.handler
                        val methodResult2 = result
                        // A missing ShopResponse here posts NullOrFalseReplyTask kind 1, while the
                        // tag branch uses kind 6 for the same case.
                        handler2.post(NullOrFalseReplyTask(methodResult2, 1))
                        return
                    }
                    val customer = shopData.k()
                    var customerId = (customer.b("id") as e_2).toString()
                    if (customerId.startsWith("gid://")) {
                        customerId = Base64.encodeToString(customerId.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
                    }
                    val firstName = customer.b("firstName") as String?
                    val lastName = customer.b("lastName") as String?
                    val email = customer.b("email") as String?
                    val phone = customer.b("phone") as String?
                    val acceptsMarketing = customer.b("acceptsMarketing") as Boolean?
                    // The numeric customer id is the last path segment of the decoded gid.
                    val data = Base64.decode(customerId, Base64.DEFAULT)
                    val customerNumber = try {
                        val decoded = String(data, Charset.forName("UTF-8"))
                        decoded.substring(decoded.lastIndexOf('/') + 1).toLong()
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                        -1L
                    }
                    val map = LinkedHashMap<String, Any?>()
                    // Keys differ from the fields read above: firstName becomes name, lastName
                    // becomes surname, phone becomes telephone, and acceptsMarketing becomes
                    // newsletter_accepted.
                    map["customer_id"] = customerNumber
                    map["name"] = firstName
                    map["surname"] = lastName
                    map["email"] = email
                    map["telephone"] = phone
                    map["newsletter_accepted"] = acceptsMarketing
                    // tags is added only when includeTags is true. Otherwise the key is absent,
                    // not null.
                    if (includeTags) {
                        map["tags"] = customer.b("tags") as List<*>?
                    }
                    val handler3 = helper.handler
                    val methodResult3 = result
                    handler3.post(SuccessReply(methodResult3, map, 0))
                }
                return
            }
            else -> {
                if (graphResponse is DataWrapper) {
                    val handler1 = helper.handler
                    val methodResult = result
                    handler1.post(GraphFailRunnable(methodResult, graphResponse, 0))
                } else {
                    if (graphResponse !is ConnectionWrapper<*>) return
                    val shopDataWrapper = graphResponse.connection.data() as ShopResponse?
                    if (shopDataWrapper != null) {
                        val collectionDataWrapper = shopDataWrapper.l()
                        if (collectionDataWrapper != null && collectionDataWrapper is CollectionNode) {
                            if (collectionDataWrapper.j().j() != null) {
                                val source = collectionDataWrapper.j().j()
                                val map = LinkedHashMap<String, Any?>()
                                // tagsSet is a list deduplicated through contains(), so tags keep
                                // first-seen order across all products.
                                val tagsSet = ArrayList<String>()
                                for (itemNode in source) {
                                    val productNode = itemNode.k()
                                    // When includeTags is false, products whose j() is false add
                                    // no tags. With includeTags true, every product is scanned.
                                    if (!includeTags && !productNode.j()) continue
                                    for (tag in itemNode.k().m()) {
                                        if (!tagsSet.contains(tag)) {
                                            tagsSet.add(tag)
                                        }
                                    }
                                }
                                map["tags"] = tagsSet

                                // A list of 250 or more elements is treated as a full page and
                                // gets the last element's cursor. For example, 250 items add a
                                // cursor key, while 249 items add none.
                                if (collectionDataWrapper.j().j().size >= 250) {
                                    val paging = collectionDataWrapper.j().j().last().j()
                                    map["cursor"] = paging
                                }

                                val handler4 = helper.handler
                                val methodResult4 = result
                                // ResultReplyRunnable kind 1 carries the map holding tags and,
                                // when present, cursor.
                                handler4.post(ResultReplyRunnable(methodResult4, map, 1))
                            } else {
                                val handler3 = helper.handler
                                val methodResult3 = result
                                // Each missing level uses its own task and kind:
                                // RetryResultRunnable kind 4 here, NullOrFalseReplyTask kind 4 for
                                // a missing or non-collection node, and NullOrFalseReplyTask kind
                                // 6 when there is no ShopResponse.
                                handler3.post(RetryResultRunnable(methodResult3, 4))
                            }
                        } else {
                            val handler5 = helper.handler
                            val methodResult5 = result
                            handler5.post(NullOrFalseReplyTask(methodResult5, 4))
                        }
                    } else {
                        val handler2 = helper.handler
                        val methodResult2 = result
                        handler2.post(NullOrFalseReplyTask(methodResult2, 6))
                    }
                }
                return
            }
        }
    }

    /**
     * Both branches call handleResponse, which does the real switch on kind.
     */
    override fun invoke(p1: GraphResult) {
        when (kind) {
            0 -> handleResponse(p1)
            else -> handleResponse(p1)
        }
    }
}
