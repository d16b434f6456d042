/*
 * A message bus whose values are wrapped in Optional, so an absent value can be posted.
 */
package net.selmetor.wallpaperscentral.common.rx

import net.selmetor.wallpaperscentral.common.util.Optional

class RxOptionalMessage<T : Any> : RxMessage<Optional<T>>()
