// Stand-in for DslTabLayout (com.angcyo.tablayout), not served here: the indicator's positions.
package com.angcyo.tablayout

class DslTabIndicator {
    var currentIndex = -1

    var _targetIndex = -1

    var positionOffset = 0f
}
